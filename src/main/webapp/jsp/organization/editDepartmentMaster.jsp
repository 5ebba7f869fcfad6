<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Department</h3>
<p><a href="departmentMaster">Departments</a> | <a href="addDepartmentMaster">New department</a></p>
</body></html>
