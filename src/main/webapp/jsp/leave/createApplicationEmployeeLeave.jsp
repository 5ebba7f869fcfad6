<%@ include file="/jsp/common/header.jsp" %>
<h3>Apply for Leave</h3>
<table><tr><th>Leave</th><th>Days per month</th><th>Assigned this year</th><th>Taken this month</th><th>Carried forward</th><th>Balance</th></tr>
<ws:iterator value="assignLeaveList"><tr><td><ws:property value="leaveName"/></td><td><ws:property value="numberOfDay"/></td>
<td><ws:property value="totalAssignLeave"/></td><td><ws:property value="leaveTaken"/></td><td><ws:property value="carryForwardDays"/></td>
<td><ws:property value="leaveBalance"/></td></tr></ws:iterator>
</table>
<script>
function leaveDays() {
	var p = { fromDate: $('#fromDate').val(), toDate: $('#toDate').val(), employeeId: $('#employeeId').val(),
		isMyLeave: 1, checkAlreadyAssign: 0 };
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
<script>
function leaveTypes() {
	$.getJSON('leaveByBranchOfficeeIdLeaveType', { designationId: $('#designationId').val(), leaveName: '' }, function(d) {
		var s = $('#leaveTypeId').empty().append('<option value="0">-- choose --</option>');
		$.each(d.leaveTypeList || [], function(i, t) {
			s.append($('<option/>').val(t.id).text(t.leaveName).attr('data-ld', t.leaveDesignationId)); });
		var v = '<ws:property value="leaveTypeId"/>'; if (v > 0) s.val(v);
	});
}
$(function() {
	$('#leaveTypeId').change(function() { $('#leaveDesignationId').val($(this).find(':selected').attr('data-ld')); });
	$('#designationId').change(leaveTypes); leaveTypes();
});
</script>
<ws:form action="saveEmployeeApplicationLeave" method="post">
<ws:hidden name="leaveDesignationId" id="leaveDesignationId"/>
<input type="hidden" id="employeeId" name="employeeId" value="<ws:property value="#session.SESSION_LOGIN_ID"/>"/>
<table>
<tr><td>Leave Type *</td><td><select name="leaveTypeId" id="leaveTypeId"></select></td></tr>
<tr><td>Application Date (yyyy-MM-dd) *</td><td><ws:textfield name="applicationDate"/></td></tr>
<tr><td>From Date (yyyy-MM-dd) *</td><td><ws:textfield name="fromDate" id="fromDate"/></td></tr>
<tr><td>To Date (yyyy-MM-dd) *</td><td><ws:textfield name="toDate" id="toDate"/></td></tr>
<tr><td>Reason</td><td><ws:textarea name="leaveReason"/></td></tr>
<tr><td>Leave days</td><td><ws:textfield name="leaveDays" id="leaveDays" readonly="true"/></td></tr>
</table>
<div id="days"></div>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="employeeLeave">Back</a>
</body></html>
