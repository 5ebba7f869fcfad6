<%@ include file="/jsp/common/header.jsp" %>
<h3>Tasks</h3>
<a href="HRMDashboard">Dashboard</a>
</body></html>
