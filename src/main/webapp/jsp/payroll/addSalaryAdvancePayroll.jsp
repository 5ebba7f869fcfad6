<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Advance Application</h3>
<ws:form action="saveAdvanceSalaryPayroll" method="post">
<table>
<tr><td>Employee *</td><td><select name="empId" id="empId"><option value="<ws:property value="#session.SESSION_LOGIN_ID"/>">Myself</option></select>
	Department Id <input type="text" id="departmentId" size="4"/> <input type="button" value="Find employees with a salary template" onclick="findEmployees()"/></td></tr>
<tr><td>Application Date (yyyy-mm-dd) *</td><td><ws:textfield name="applicationDate"/></td></tr>
<tr><td>Number of Days *</td><td><ws:textfield name="noOfDays"/></td></tr>
<tr><td>Advance Amount *</td><td><ws:textfield name="advanceAmount"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="salaryAdvancePayroll">Back</a>
<script>
function findEmployees() {
	$.getJSON('templateIdAndBasicAmountEmployeePayroll', {departmentId: $('#departmentId').val(), employeeName: ''}, function (d) {
		$.each(d.empTempIdAndBasicList || [], function (i, e) {
			if (e.payrollTempleteId) $('#empId').append($('<option>').val(e.id).text(e.firstName + ' ' + (e.lastName || '') + ' (basic ' + e.basic + ')'));
		});
	});
}
</script>
</body></html>
