<%@ include file="/jsp/common/header.jsp" %>
<h3>Add Break Time</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeRefId"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Date</td><td><ws:property value="date"/></td></tr>
<tr><td>In Time</td><td><ws:property value="inTime"/></td></tr>
<tr><td>Out Time</td><td><ws:property value="outTime"/></td></tr>
<tr><td>Shift</td><td><ws:property value="shiftName"/> <ws:property value="startTime"/> - <ws:property value="endTime"/></td></tr>
</table>
<ws:form action="addBreakTimeAttendance" method="post">
<ws:hidden name="attendanceId"/>
<table>
<tr><th>Break Type</th><th>Out (break start, HH:mm)</th><th>In (break end, HH:mm)</th><th>Remark</th></tr>
<tr><td><input name="breakTypeList"/></td><td><input name="breakOutTimeList"/></td><td><input name="breakInTimeList"/></td><td><input name="breakRemarkList"/></td></tr>
<tr><td><input name="breakTypeList"/></td><td><input name="breakOutTimeList"/></td><td><input name="breakInTimeList"/></td><td><input name="breakRemarkList"/></td></tr>
<tr><td><input name="breakTypeList"/></td><td><input name="breakOutTimeList"/></td><td><input name="breakInTimeList"/></td><td><input name="breakRemarkList"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewAttendance">Back</a>
</body></html>
