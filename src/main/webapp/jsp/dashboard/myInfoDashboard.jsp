<%@ include file="/jsp/common/header.jsp" %>
<h3>My info</h3>
<a href="HRMDashboard">Dashboard</a>
</body></html>
