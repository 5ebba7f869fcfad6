<%@ include file="/jsp/common/header.jsp" %>
<h3>Alert</h3>
<p>The alert is marked as read. <a href="<ws:property value="notificationUrl"/>">Open it</a></p>
<a href="HRMDashboard">Dashboard</a>
</body></html>
