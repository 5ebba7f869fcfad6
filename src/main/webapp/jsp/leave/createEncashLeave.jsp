<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Encashment</h3>
<script>
$(function() { $.getJSON('encashmentTypeByEmployeeIdLeave', function(d) {
	$.each(d.encashmentLeaveList || [], function(i, t) {
		$('#leaveTypeId').append($('<option/>').val(t.leaveTypeId).text(t.leaveName + ' (' + t.leftDays + ' days)').attr('data-left', t.leftDays)); });
	var v = '<ws:property value="leaveTypeId"/>'; if (v > 0) $('#leaveTypeId').val(v);
	$('#leaveTypeId').change();
}); $('#leaveTypeId').change(function() { $('#balanceEncashDays').val($(this).find(':selected').attr('data-left')); }); });
</script>
<ws:form action="saveEncashLeave" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Leave Type *</td><td><select name="leaveTypeId" id="leaveTypeId"></select></td></tr>
<tr><td>Balance (days)</td><td><ws:textfield name="balanceEncashDays" id="balanceEncashDays" readonly="true"/></td></tr>
<tr><td>Days to encash *</td><td><ws:textfield name="encashDays"/></td></tr>
<tr><td>Application Date (yyyy-MM-dd) *</td><td><ws:textfield name="encashApplicationDate"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="encashmentLeave">Back</a>
</body></html>
