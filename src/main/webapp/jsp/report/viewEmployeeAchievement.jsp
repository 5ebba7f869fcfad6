<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Achievements</h3>
<p><a href="createAchievement">New Achievement</a> | <a href="viewAchievement">Achievements</a> | <a href="createEmployeeAchievement">New Employee Achievement</a></p>
</body></html>
