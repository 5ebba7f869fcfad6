<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Employee Assignment</h3>
<p><a href="createAssignment">New Assignment</a> | <a href="viewAssignment">Assignments</a> | <a href="viewEmployeeAssignment">Employee Assignments</a></p>
</body></html>
