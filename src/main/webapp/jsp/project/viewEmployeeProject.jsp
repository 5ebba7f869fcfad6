<%@ include file="/jsp/common/header.jsp" %>
<h3>Projects</h3>
<ul>
<li><a href="viewProject">Projects</a> (<a href="addProject">new project</a>)</li>
<li><a href="taskProject">Project tasks</a> (<a href="addTaskProject">new task</a>)</li>
<li><a href="myTaskProject">My tasks</a></li>
<li><a href="viewTaskReportProject">Task reports</a></li>
<li><a href="viewDownlineProject">Projects of my team</a></li>
</ul>
</body></html>
