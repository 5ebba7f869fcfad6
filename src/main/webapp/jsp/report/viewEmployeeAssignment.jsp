<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Assignments</h3>
<p><a href="createAssignment">New Assignment</a> | <a href="viewAssignment">Assignments</a> | <a href="editEmployeeAssignment">Edit Employee Assignment</a></p>
</body></html>
