<%@ include file="/jsp/common/header.jsp" %>
<h3>Process Monthly Salary</h3>
<ws:form action="displaySelectedEmployeeSalaryPayroll" method="post" onsubmit="$('#empIds').val($('.emp:checked').map(function () { return this.value; }).get().join(',')); return true;">
<table>
<tr><td>Department Id / Designation Id</td><td><input type="text" id="departmentId" size="4"/> <input type="text" id="designationId" size="4"/>
	<input type="button" value="Find templates" onclick="findTemplates()"/></td></tr>
<tr><td>Salary Template *</td><td><select name="payrollTempleteId" id="template" onchange="loadEmployees()"></select></td></tr>
<tr><td>Salary Date (yyyy-mm-dd) *</td><td><ws:textfield name="salaryDate"/></td></tr>
<tr><td>Bonus</td><td><ws:textfield name="bonus"/></td></tr>
</table>
<input type="hidden" name="empIds" id="empIds"/>
<table border="1" id="employees">
<tr><th>Select</th><th>Employee</th><th>Basic</th><th>Earning</th><th>Deduction</th><th>Contribution</th><th>Net</th></tr>
</table>
<ws:submit value="Calculate salary"/>
</ws:form>
<a href="monthlySalaryPayroll">Back</a>
<script>
function findTemplates() {
	$.getJSON('templateSearchAutocompletePayroll', {departmentId: $('#departmentId').val(), designationId: $('#designationId').val()}, function (d) {
		$('#template').empty().append('<option value="0">Choose</option>');
		$.each(d.templateAutocompleteList || [], function (i, t) { $('#template').append($('<option>').val(t.id).text(t.templeteName)); });
	});
}
function loadEmployees() {
	$.getJSON('selectTemplateEmployeePayroll', {payrollTempleteId: $('#template').val(), page: 1, rows: 1000}, function (d) {
		$('#employees tr.row').remove();
		$.each(d.templateEmployeePayrollList || [], function (i, e) {
			$('#employees').append('<tr class="row"><td><input type="checkbox" class="emp" checked="checked" value="' + e.id + '"/></td><td>' + e.employeeName
				+ '</td><td>' + e.basic + '</td><td>' + e.totalEarning + '</td><td>' + e.totalDeduction + '</td><td>' + e.totalContribution + '</td><td>' + e.netAmount + '</td></tr>');
		});
	});
}
</script>
</body></html>
