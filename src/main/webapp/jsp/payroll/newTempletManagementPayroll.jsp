<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Template</h3>
<ws:form action="saveTempletePayroll" method="post" id="templateForm" onsubmit="return fillLists()">
<table>
<tr><td>Template Name *</td><td><ws:textfield name="templeteName"/></td></tr>
<tr><td>Department Id *</td><td><ws:textfield name="departmentId" id="departmentId"/></td></tr>
<tr><td>Designation Id *</td><td><ws:textfield name="designationId"/></td></tr>
<tr><td>Payment Interval</td><td><ws:select name="paymentIntervalCode" list="#{'m':'Monthly', 'w':'Weekly', 'y':'Yearly'}"/></td></tr>
<tr><td>Payment Date (yyyy-mm-dd) *</td><td><ws:textfield name="paymentDate"/></td></tr>
</table>
<h4>Components</h4>
<table border="1" id="components">
<tr><th>Include</th><th>Component</th><th>Type</th><th>Computed On</th><th>Percentage</th><th>Fixed Amount</th></tr>
<ws:iterator value="payrollComponentMap">
<tr data-id="<ws:property value="key"/>"><td><input type="checkbox" class="inc" checked="checked" onchange="calculate()"/></td>
<td><ws:property value="value.componentName"/></td><td><ws:property value="value.payrollComponentTypeCode"/></td>
<td><ws:property value="value.calculateComponentName"/></td><td><ws:property value="value.componentPercentage"/></td>
<td><input type="text" class="amount" value="0" size="8" onchange="calculate()"/></td></tr>
</ws:iterator>
</table>
<h4>Employees</h4>
<input type="button" value="Load employees of the department" onclick="loadEmployees()"/>
<table border="1" id="employees">
<tr><th>Assign</th><th>Employee</th><th>Gross Salary</th><th>Basic</th><th>Earning</th><th>Deduction</th><th>Contribution</th><th>Net</th></tr>
</table>
<div id="lists"></div>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewTempletManagementPayroll">Back</a>
<script>
var basicId = <ws:property value="basicId"/>;
var comps = {};
<ws:iterator value="payrollComponentMap">comps[<ws:property value="key"/>] = {id: <ws:property value="key"/>, type: '<ws:property value="value.payrollComponentTypeCode"/>',
	unit: <ws:property value="value.unit"/>, computeOn: '<ws:property value="value.payrollComputeOnCode"/>', sub: Number('<ws:property value="value.payrollSubComponentId"/>'),
	pct: <ws:property value="value.componentPercentage"/>, amount: 0,
	formula: [<ws:iterator value="value.generateFormulaList">['<ws:property value="type"/>', '<ws:property value="value"/>'],</ws:iterator>]};
</ws:iterator>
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
function included() {
	var ids = [];
	$('#components tr[data-id]').each(function () {
		var id = Number($(this).data('id'));
		comps[id].amount = Number($(this).find('.amount').val()) || 0;
		if ($(this).find('.inc').prop('checked')) ids.push(id);
	});
	return ids;
}
function calculate() {
	var ids = included();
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
/* Posts the chosen components and employees as the parallel lists the save reads. */
function fillLists() {
	calculate();
	$('#lists').empty();
	var ids = included();
	$.each(ids, function (i, id) {
		hidden('componentIdList[' + i + ']', id);
		hidden('payrollComponentTypeCodeList[' + i + ']', comps[id].type);
		hidden('unitList[' + i + ']', comps[id].unit);
		hidden('amountList[' + i + ']', comps[id].amount);
	});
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
