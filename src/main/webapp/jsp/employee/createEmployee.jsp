<%@ include file="/jsp/common/header.jsp" %>
<h3>New Employee</h3>
<ws:form action="saveEmployee" method="post" enctype="multipart/form-data">
<table>
<tr><td>First Name *</td><td><ws:textfield name="firstName"/></td></tr>
<tr><td>Middle Name</td><td><ws:textfield name="middleName"/></td></tr>
<tr><td>Last Name *</td><td><ws:textfield name="lastName"/></td></tr>
<tr><td>Department *</td><td><ws:select name="departmentId" list="departmentMap" headerKey="0" headerValue="Select"
	onchange="this.form.departmentName.value=this.options[this.selectedIndex].text"/><ws:hidden name="departmentName"/></td></tr>
<tr><td>Designation *</td><td><ws:select name="designationId" list="designationMap" headerKey="0" headerValue="Select"
	onchange="this.form.designationName.value=this.options[this.selectedIndex].text"/><ws:hidden name="designationName"/></td></tr>
<tr><td>Employee Type *</td><td><ws:select name="employeeTypeId" list="employeeTypeMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Reporting To</td><td><select name="employeeReportToId" id="employeeReportToId"></select></td></tr>
<tr><td>Login Id *</td><td><ws:textfield name="loginId"/></td></tr>
<tr><td>Password *</td><td><ws:password name="password"/></td></tr>
<tr><td>Confirm Password *</td><td><ws:password name="conformPassword"/></td></tr>
<tr><td>Security Question 1</td><td><ws:select name="que1" list="securityQue1Map"/> <ws:textfield name="ans1"/></td></tr>
<tr><td>Security Question 2</td><td><ws:select name="que2" list="securityQue2Map"/> <ws:textfield name="ans2"/></td></tr>
<tr><td>Photo</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<script>
$.getJSON('employeeNameByReportToEmployee', {employeeName: ''}, function(d) {
	$.each(d.employeeNameList || [], function(i, e) { $('#employeeReportToId').append($('<option/>').val(e.id).text(e.employeeName)); });
	$('#employeeReportToId').val('<ws:property value="employeeReportToId"/>');
});
</script>
<a href="viewEmployee">Employees</a>
</body></html>
