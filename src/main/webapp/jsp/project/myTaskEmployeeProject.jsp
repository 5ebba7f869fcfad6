<%@ include file="/jsp/common/header.jsp" %>
<h3>My Tasks</h3>
<ul>
<li><a href="myTaskProject">My tasks</a></li>
<li><a href="viewProject">Projects</a></li>
<li><a href="viewEmployeeProject">Project home</a></li>
</ul>
</body></html>
