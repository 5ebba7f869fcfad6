<%@ include file="/jsp/common/header.jsp" %>
<h3>Contact Details</h3>
<a href="createContactEmployee">New contact details</a> | <a href="viewContactEmployee">Contact details</a>
</body></html>
