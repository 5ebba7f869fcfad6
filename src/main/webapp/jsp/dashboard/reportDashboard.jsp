<%@ include file="/jsp/common/header.jsp" %>
<h3>Reports</h3>
<a href="HRMDashboard">Dashboard</a>
</body></html>
