<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit My Leave Application</h3>
<script>
function leaveDays() {
	var p = { fromDate: $('#fromDate').val(), toDate: $('#toDate').val(), employeeId: $('#employeeId').val(),
		isMyLeave: 1, checkAlreadyAssign: 1 };
	if (!p.fromDate || !p.toDate) return;
	$.getJSON('viewHolidayAndWorkingDayBetweenTwoDateLeave', p, function(d) {
		var rows = '';
		if (d.flag == 1) { $('#days').html('No work shift is assigned to the employee.'); return; }
		$.each(d.holidayMapLast || {}, function(day, v) {
			rows += '<tr><td>' + day + '</td><td>' + v.holidayName + '</td><td>' + (v.isActive == 1
				? '<input type="hidden" name="leaveDateList" value="' + day + '"/><select name="leaveDayTypeList" onchange="countDays()">'
				+ '<option value="3">Full Day</option><option value="1">First Half</option><option value="2">Second Half</option></select>'
				: '') + '</td></tr>';
		});
		$('#days').html('<table><tr><th>Date</th><th>Day</th><th>Leave</th></tr>' + rows + '</table>');
		countDays();
	});
}
function countDays() {
	var n = 0;
	$('select[name=leaveDayTypeList]').each(function() { n += $(this).val() == '3' ? 1 : 0.5; });
	$('#leaveDays').val(n);
}
$(function() { $('#fromDate, #toDate, #employeeId').change(leaveDays); leaveDays(); });
</script>
<ws:form action="updateEmployeeApplicationLeave" method="post">
<ws:hidden name="id"/><ws:hidden name="leaveApplicationId"/><ws:hidden name="employeeId" id="employeeId"/>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Leave Type</td><td><ws:property value="leaveName"/></td></tr>
<tr><td>From Date (yyyy-MM-dd) *</td><td><ws:textfield name="fromDate" id="fromDate"/></td></tr>
<tr><td>To Date (yyyy-MM-dd) *</td><td><ws:textfield name="toDate" id="toDate"/></td></tr>
<tr><td>Reason</td><td><ws:textarea name="leaveReason"/></td></tr>
<tr><td>Leave days</td><td><ws:textfield name="leaveDays" id="leaveDays" readonly="true"/></td></tr>
</table>
<div id="days"></div>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="employeeLeave">Back</a>
</body></html>
