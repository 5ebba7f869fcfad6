<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Employees of a Salary Template</h3>
<p>Open a template to assign or remove its employees.</p>
<a href="viewTempletManagementPayroll">Templates</a>
</body></html>
