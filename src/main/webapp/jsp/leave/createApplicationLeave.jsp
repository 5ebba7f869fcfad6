<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Application</h3>
<script>
function leaveDays() {
	var p = { fromDate: $('#fromDate').val(), toDate: $('#toDate').val(), employeeId: $('#employeeId').val(),
		isMyLeave: 0, checkAlreadyAssign: 0 };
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
	$.getJSON('leaveeByBranchOfficeeIdLeaveType', { designationId: $('#designationId').val(), leaveName: '' }, function(d) {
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
<script>
$(function(){ var s = jQuery.struts2_jquery;
	if (!$.fn.autocomplete) s.require($.map(['widget', 'position', 'menu', 'autocomplete'], function(f){ return 'js/base/jquery.ui.' + f + s.minSuffix + '.js'; }));
	$('#employeeSearch').autocomplete({ minLength: 1, source: function(req, res){
	$.getJSON('employeeNameByBranchOfficeEmployee', { firstName: req.term }, function(d){
		res($.map(d.dto.employeeNameList || [], function(e){ return { label: e.firstName, value: e.id }; })); }); },
	select: function(e, ui){ $(this).val(ui.item.label); $('#employeeId').val(ui.item.value).change(); return false; } }); });
</script>
<ws:form action="saveApplicationLeave" method="post">
<ws:hidden name="leaveDesignationId" id="leaveDesignationId"/>
<table>
<tr><td>Employee (name)</td><td><input id="employeeSearch"/></td></tr>
<tr><td>Employee id *</td><td><ws:textfield name="employeeId" id="employeeId"/></td></tr>
<tr><td>Designation id (for the leave types)</td><td><ws:textfield name="designationId" id="designationId"/></td></tr>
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
<a href="applicationLeave">Back</a>
</body></html>
