<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign Employees to a Salary Template</h3>
<p>Employees are assigned to a template when it is made or opened.</p>
<a href="newTempletManagementPayroll">New template</a> | <a href="viewTempletManagementPayroll">Templates</a>
</body></html>
