<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign Leave</h3>
<script>
$(function() { $.getJSON('leaveByBranchOfficeIdLeaveType', { leaveName: '' }, function(d) {
	$.each(d.leaveTypeList || [], function(i, t) { $('#leaveId').append($('<option/>').val(t.id).text(t.leaveName)); });
	var v = '<ws:property value="leaveTypeId"/>'; if (v > 0) $('#leaveId').val(v);
}); });
</script>
<ws:form action="saveAssignDetailLeave" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Leave Type *</td><td><select name="leaveId" id="leaveId"></select></td></tr>
<tr><td>Department id *</td><td><ws:textfield name="departmentId"/> <ws:property value="departmentName"/></td></tr>
<tr><td>Designation id *</td><td><ws:textfield name="designationId"/> <ws:property value="designationName"/></td></tr>
<tr><td>Days per month *</td><td><ws:textfield name="numberOfDay"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="designationLeave">Back</a>
</body></html>
