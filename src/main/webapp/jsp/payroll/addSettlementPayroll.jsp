<%@ include file="/jsp/common/header.jsp" %>
<h3>New Settlement</h3>
<a href="settlementPayroll">Back</a>
</body></html>
