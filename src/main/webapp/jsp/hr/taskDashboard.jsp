<%@ include file="/jsp/common/header.jsp" %>
<h3>Today's Events</h3>
<ul><ws:iterator value="eventList"><li><ws:property value="eventTitle"/> (<ws:property value="startDate"/> - <ws:property value="endDate"/>, <ws:property value="departmentName"/>)</li></ws:iterator></ul>
<a href="HRMDashboard">Dashboard</a>
</body></html>
