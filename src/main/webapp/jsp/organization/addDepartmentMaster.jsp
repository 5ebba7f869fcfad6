<%@ include file="/jsp/common/header.jsp" %>
<h3>Department</h3>
<ws:action name="addDepartmentMaster" var="categories" ignoreContextParams="true"/>
<ws:form action="saveDepartmentMaster" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Department Name *</td><td><ws:textfield name="departmentName" value="%{dto.departmentName}"/></td></tr>
<tr><td>Department Code *</td><td><ws:textfield name="code" value="%{dto.code}"/></td></tr>
<tr><td>Category</td><td><ws:select name="departmentCategoryId" value="%{dto.departmentCategoryId}" list="#categories.dto.departmentCategoryNameMap"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="departmentMaster">Back</a>
</body></html>
