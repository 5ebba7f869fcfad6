<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee status</h3>
<a href="HRMDashboard">Dashboard</a>
</body></html>
