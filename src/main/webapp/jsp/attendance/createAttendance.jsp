<%@ include file="/jsp/common/header.jsp" %>
<h3>Attendance Entry</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<script>
$(function(){ $.getJSON('seacrhShiftAttendance', function(d){
	$.each(d.model.attendanceList || [], function(i, s){ $('#shiftNameId').append($('<option/>').val(s.id).text(s.shiftName)); });
	var v = ''; if (v > 0) $('#shiftNameId').val(v);
}); });
</script>
<ws:form action="createAttendance" method="get">
Shift <select name="shiftNameId" id="shiftNameId"></select>
Date (yyyy-MM-dd) <ws:textfield name="date"/> Employee name <ws:textfield name="firstName"/>
<ws:submit value="Show employees"/>
</ws:form>
<ws:if test="departmentEmployeeList != null && !departmentEmployeeList.isEmpty()">
<ws:form action="insertAttendance" method="post">
<ws:hidden name="date"/>
<table>
<tr><th>Employee</th><th>Job Title</th><th>Shift</th><th>Mark</th><th>In Time (HH:mm)</th><th>Out Time (HH:mm)</th></tr>
<ws:iterator value="departmentEmployeeList">
<tr><th colspan="6"><ws:property value="key.departmentName"/></th></tr>
<ws:iterator value="value">
<tr><td><ws:property value="firstName"/> <ws:property value="lastName"/></td><td><ws:property value="jobTitle"/></td>
<td><ws:property value="shiftName"/></td>
<td><select name="attendanceEmployeeIdList"><option value="<ws:property value="id"/>">Present</option><option value="0">Skip</option></select></td>
<td><input name="inTimeList" value="<ws:property value="startTime"/>"/></td><td><input name="outTimeList" value="<ws:property value="endTime"/>"/></td></tr>
</ws:iterator>
</ws:iterator>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
</ws:if>
</body></html>
