<%@ include file="/jsp/common/header.jsp" %>
<h3>Assignments</h3>
<p><a href="createAssignment">New Assignment</a> | <a href="editEmployeeAssignment">Edit Employee Assignment</a> | <a href="viewEmployeeAssignment">Employee Assignments</a></p>
</body></html>
