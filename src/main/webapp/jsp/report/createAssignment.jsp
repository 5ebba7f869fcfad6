<%@ include file="/jsp/common/header.jsp" %>
<h3>New Assignment</h3>
<p><a href="viewAssignment">Assignments</a> | <a href="editEmployeeAssignment">Edit Employee Assignment</a> | <a href="viewEmployeeAssignment">Employee Assignments</a></p>
</body></html>
