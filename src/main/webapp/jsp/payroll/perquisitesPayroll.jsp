<%@ include file="/jsp/common/header.jsp" %>
<h3>Perquisites</h3>
<a href="addPerquisitesPayroll">New Perquisites</a>
</body></html>
