<%@ include file="/jsp/common/header.jsp" %>
<h3>Change Employee Shift</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeRefId"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Shift</td><td><ws:property value="shiftName"/> <ws:property value="startTime"/> - <ws:property value="endTime"/></td></tr>
<tr><td>Assigned on</td><td><ws:property value="date"/></td></tr>
</table>
<script>
$(function(){ $.getJSON('officeWorkShiftListAttendance', function(d){
	$.each(d.model.officeShiftNameList || [], function(i, s){ $('#shiftNameId').append($('<option/>').val(s.id).text(s.shiftName)); });
	var v = '<ws:property value="shiftChekId"/>'; if (v > 0) $('#shiftNameId').val(v);
}); });
</script>
<ws:form action="editEmployeeShiftByIdAttendance" method="post">
<ws:hidden name="id"/><ws:hidden name="empId"/>
New shift <select name="shiftNameId" id="shiftNameId"></select>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="assignShiftAttendance">Back</a>
</body></html>
