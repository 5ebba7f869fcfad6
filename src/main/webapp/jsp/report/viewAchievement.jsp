<%@ include file="/jsp/common/header.jsp" %>
<h3>Achievements</h3>
<p><a href="createAchievement">New Achievement</a> | <a href="createEmployeeAchievement">New Employee Achievement</a> | <a href="viewEmployeeAchievement">Employee Achievements</a></p>
</body></html>
