<%@ include file="/jsp/common/header.jsp" %>
<h3>Department</h3>
<table>
<tr><td>Department Name</td><td><ws:property value="dto.departmentName"/></td></tr>
<tr><td>Department Code</td><td><ws:property value="dto.code"/></td></tr>
<tr><td>Category</td><td><ws:property value="dto.departmentCategoryName"/></td></tr>
<tr><td>Location</td><td><ws:property value="dto.locname"/></td></tr>
</table>
<a href="addDepartmentMaster?id=<ws:property value="dto.id"/>">Edit</a> | <a href="departmentMaster">Back</a>
</body></html>
