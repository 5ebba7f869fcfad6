<%@ include file="/jsp/common/header.jsp" %>
<h3>Job Title</h3>
<ws:action name="departmentByBrabchOfficeMaster" var="departments" ignoreContextParams="true"><ws:param name="departmentName" value="''"/></ws:action>
<ws:action name="parentJobTitleOrgResource" var="parents" ignoreContextParams="true"><ws:param name="departmentId" value="%{dto.departmentId}"/><ws:param name="jobTitle" value="''"/></ws:action>
<ws:form action="saveJobOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<ws:hidden name="tempString" value="%{dto.tempString}"/>
<ws:hidden name="tempDepartmentId" value="%{dto.tempDepartmentId}"/>
<ws:hidden name="departmentName" value="%{dto.departmentName}"/>
<table>
<tr><td>Job Title *</td><td><ws:textfield name="jobTitle" value="%{dto.jobTitle}"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="jobDescription" value="%{dto.jobDescription}"/></td></tr>
<tr><td>Department *</td><td><ws:select name="departmentId" value="%{dto.departmentId}" headerKey="0" headerValue="Select"
	list="#departments.dto.departmentList" listKey="id" listValue="departmentName"
	onchange="this.form.departmentName.value=this.options[this.selectedIndex].text"/></td></tr>
<tr><td>Role *</td><td><ws:select name="designationRoleId" value="%{dto.designationRoleId}" headerKey="0" headerValue="Select" list="dto.roleListMap"/></td></tr>
<tr><td>Parent Job Title</td><td><ws:select name="parentJobTitelId" value="%{dto.parentJobTitelId}"
	list="#parents.dto.jobTitleNameIdList" listKey="id" listValue="jobTitle"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewJobTitleOrgResource">Back</a>
</body></html>
