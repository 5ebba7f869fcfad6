<%@ include file="/jsp/common/header.jsp" %>
<h3>New Employee Achievement</h3>
<p><a href="createAchievement">New Achievement</a> | <a href="viewAchievement">Achievements</a> | <a href="viewEmployeeAchievement">Employee Achievements</a></p>
</body></html>
