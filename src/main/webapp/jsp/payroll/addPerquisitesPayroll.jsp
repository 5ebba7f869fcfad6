<%@ include file="/jsp/common/header.jsp" %>
<h3>New Perquisites</h3>
<a href="perquisitesPayroll">Back</a>
</body></html>
