<%@ include file="/jsp/common/header.jsp" %>
<h3>New Achievement</h3>
<p><a href="viewAchievement">Achievements</a> | <a href="createEmployeeAchievement">New Employee Achievement</a> | <a href="viewEmployeeAchievement">Employee Achievements</a></p>
</body></html>
