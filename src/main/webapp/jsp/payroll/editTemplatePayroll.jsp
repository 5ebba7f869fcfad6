<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Template</h3>
<table>
<tr><td>Template Name</td><td><ws:property value="templeteName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>Payment Date</td><td><ws:property value="paymentDate"/></td></tr>
</table>
<h4>Components</h4>
<table border="1">
<tr><th>Component</th><th>Type</th><th>Computed On</th><th>Percentage</th><th>Fixed Amount</th></tr>
<ws:iterator value="payrollTemplateComponentMap">
<tr><td><ws:property value="value.componentName"/></td><td><ws:property value="value.payrollComponentTypeCode"/></td>
<td><ws:property value="value.calculateComponentName"/></td><td><ws:property value="value.componentPercentage"/></td><td><ws:property value="value.componentAmount"/></td></tr>
</ws:iterator>
</table>
<h4>Assigned Employees</h4>
<ws:form action="templateEmployeeDeletePayroll" method="post" onsubmit="return pickDeleted()">
<ws:hidden name="id"/>
<input type="hidden" name="deleteTemplateEmpIds" id="deleteTemplateEmpIds"/>
<table border="1">
<tr><th>Remove</th><th>Employee</th><th>Basic</th><th>Earning</th><th>Deduction</th><th>Contribution</th><th>Net</th><th>From</th></tr>
<ws:iterator value="payrollTemplateAssignEmployeeMap">
<tr><td><input type="checkbox" class="remove" value="<ws:property value="value.empId"/>"/></td><td><ws:property value="value.name"/></td>
<td><ws:property value="value.basic"/></td><td><ws:property value="value.totalEarning"/></td><td><ws:property value="value.totalDeduction"/></td>
<td><ws:property value="value.totalContribution"/></td><td><ws:property value="value.netAmount"/></td><td><ws:property value="value.effectedFromDate"/></td></tr>
</ws:iterator>
</table>
<ws:submit value="Remove selected employees"/>
</ws:form>
<h4>Assign More Employees</h4>
<ws:form action="updateTempletePayroll" method="post" onsubmit="return fillLists()">
<ws:hidden name="id"/>
<ws:hidden name="paymentDate"/>
Department Id <input type="text" id="departmentId" value="<ws:property value="departmentId"/>"/>
<input type="button" value="Load employees of the department" onclick="loadEmployees()"/>
<table border="1" id="employees">
<tr><th>Assign</th><th>Employee</th><th>Gross Salary</th><th>Basic</th><th>Earning</th><th>Deduction</th><th>Contribution</th><th>Net</th></tr>
</table>
<div id="lists"></div>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewTempletManagementPayroll">Back</a>
<script>
var basicId = <ws:property value="basicId"/>;
var comps = {}, ids = [];
<ws:iterator value="payrollComponentMap">comps[<ws:property value="key"/>] = {id: <ws:property value="key"/>, type: '<ws:property value="value.payrollComponentTypeCode"/>',
	unit: <ws:property value="value.unit"/>, computeOn: '<ws:property value="value.payrollComputeOnCode"/>', sub: Number('<ws:property value="value.payrollSubComponentId"/>'),
	pct: <ws:property value="value.componentPercentage"/>, amount: 0,
	formula: [<ws:iterator value="value.generateFormulaList">['<ws:property value="type"/>', '<ws:property value="value"/>'],</ws:iterator>]};
</ws:iterator>
<ws:iterator value="payrollTemplateComponentMap">ids.push(<ws:property value="key"/>); comps[<ws:property value="key"/>].amount = <ws:property value="value.componentAmount"/>;
</ws:iterator>
function pickDeleted() {
	$('#deleteTemplateEmpIds').val($('.remove:checked').map(function () { return this.value; }).get().join(','));
	return true;
}
/* The amount of a component for a gross salary, as the component is defined. */
function compValue(id, gross, depth) {
	var c = comps[id];
	if (!c || depth > 10) return 0;
	if (c.computeOn == 'gs') return gross * c.pct / 100;
	if (c.sub != -1) return compValue(c.sub, gross, depth + 1) * c.pct / 100;
	if (c.unit == 2 && c.computeOn == '-1') return c.amount;
	if (c.computeOn == 'sf') {
		var e = '';
		$.each(c.formula, function (i, t) { e += t[0] == 'c' ? compValue(Number(t[1]), gross, depth + 1) : t[1]; });
		try { return Number(new Function('return (' + e + ');')()) || 0; } catch (x) { return 0; }
	}
	return 0;
}
function calculate() {
	$('#employees tr[data-emp]').each(function () {
		var gross = Number($(this).find('.gross').val()) || 0, t = {e1: 0, d1: 0, ec1: 0}, amounts = [];
		$.each(ids, function (i, id) {
			var a = Math.round(compValue(id, gross, 0) * 100) / 100;
			amounts.push(a);
			if (id != basicId && t[comps[id].type] !== undefined) t[comps[id].type] += a;
		});
		var basic = Math.round(compValue(basicId, gross, 0) * 100) / 100;
		$(this).data('amounts', amounts);
		$(this).find('.basic').text(basic);
		$(this).find('.earning').text(t.e1);
		$(this).find('.deduction').text(t.d1);
		$(this).find('.contribution').text(t.ec1);
		$(this).find('.net').text(Math.round((basic + t.e1 - t.d1 - t.ec1) * 100) / 100);
	});
}
function loadEmployees() {
	$.getJSON('templateIdAndBasicAmountEmployeePayroll', {departmentId: $('#departmentId').val(), employeeName: ''}, function (d) {
		$('#employees tr[data-emp]').remove();
		$.each(d.empTempIdAndBasicList || [], function (i, e) {
			$('#employees').append('<tr data-emp="' + e.id + '"><td><input type="checkbox" class="assign"/></td><td>' + e.firstName + ' ' + (e.lastName || '')
				+ '</td><td><input type="text" class="gross" size="8" value="0" onchange="calculate()"/></td><td class="basic"></td><td class="earning"></td>'
				+ '<td class="deduction"></td><td class="contribution"></td><td class="net"></td></tr>');
		});
		calculate();
	});
}
function hidden(name, value) {
	$('#lists').append($('<input type="hidden"/>').attr('name', name).val(value));
}
/* Posts the chosen employees as the parallel lists the update reads. */
function fillLists() {
	calculate();
	$('#lists').empty();
	var n = 0;
	$('#employees tr[data-emp]').each(function () {
		if (!$(this).find('.assign').prop('checked')) return;
		var emp = $(this).data('emp'), amounts = $(this).data('amounts');
		hidden('employeeIdList[' + n + ']', emp);
		hidden('empSalaryIdList[' + n + ']', 0);
		hidden('employeeBasicList[' + n + ']', $(this).find('.basic').text());
		hidden('employeeEarningList[' + n + ']', $(this).find('.earning').text());
		hidden('employeeDeductionList[' + n + ']', $(this).find('.deduction').text());
		hidden('employeeContributionList[' + n + ']', $(this).find('.contribution').text());
		hidden('employeeNetTotalList[' + n + ']', $(this).find('.net').text());
		$.each(ids, function (i, id) {
			hidden('empComponentMap[' + emp + '].empComponentIdList[' + i + ']', id);
			hidden('empComponentMap[' + emp + '].empComponentAmountList[' + i + ']', amounts[i]);
			hidden('empComponentMap[' + emp + '].empComponentTypeCodeList[' + i + ']', comps[id].type);
		});
		n++;
	});
	return true;
}
</script>
</body></html>
