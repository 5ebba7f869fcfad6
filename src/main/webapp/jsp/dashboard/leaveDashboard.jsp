<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave</h3>
<a href="HRMDashboard">Dashboard</a>
</body></html>
