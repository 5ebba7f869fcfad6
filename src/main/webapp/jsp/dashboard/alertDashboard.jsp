<%@ include file="/jsp/common/header.jsp" %>
<h3>Alerts</h3>
<a href="HRMDashboard">Dashboard</a>
</body></html>
