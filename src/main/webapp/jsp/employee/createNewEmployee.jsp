<%@ include file="/jsp/common/header.jsp" %>
<h3>New Employee</h3>
<%-- The set-up wizard (no login yet) saves through saveNewOrgEmployeeFirst, a logged-in user through saveNewOrgEmployee. --%>
<ws:set var="firstEmployee" value="#session.SESSION_LOGIN_ID == null"/>
<ws:form action="%{#firstEmployee ? 'saveNewOrgEmployeeFirst' : 'saveNewOrgEmployee'}" method="post" enctype="multipart/form-data">
<table>
<tr><td>First Name *</td><td><ws:textfield name="firstName"/></td></tr>
<tr><td>Middle Name</td><td><ws:textfield name="middleName"/></td></tr>
<tr><td>Last Name *</td><td><ws:textfield name="lastName"/></td></tr>
<tr><td>Location</td><td><ws:select name="branchOfficeId" list="branchOfficeMap"
	onchange="location='%{#firstEmployee ? 'createNewEmployeeFirst' : 'createNewEmployee'}?branchOfficeId='+this.value"/></td></tr>
<tr><td>Department *</td><td><ws:select name="departmentId" list="departmentMap" headerKey="0" headerValue="Select"
	onchange="this.form.departmentName.value=this.options[this.selectedIndex].text"/><ws:hidden name="departmentName"/></td></tr>
<tr><td>Designation *</td><td><ws:select name="designationId" list="designationMap" headerKey="0" headerValue="Select"
	onchange="this.form.designationName.value=this.options[this.selectedIndex].text"/><ws:hidden name="designationName"/></td></tr>
<tr><td>Employee Type *</td><td><ws:select name="employeeTypeId" list="employeeTypeMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Login Id *</td><td><ws:textfield name="loginId"/></td></tr>
<tr><td>Password *</td><td><ws:password name="password"/></td></tr>
<tr><td>Confirm Password *</td><td><ws:password name="conformPassword"/></td></tr>
<tr><td>Security Question 1</td><td><ws:select name="que1" list="securityQue1Map"/> <ws:textfield name="ans1"/></td></tr>
<tr><td>Security Question 2</td><td><ws:select name="que2" list="securityQue2Map"/> <ws:textfield name="ans2"/></td></tr>
<tr><td>Photo</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
</body></html>
