<%@ include file="/jsp/common/header.jsp" %>
<h3>Attendance Record</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeRefId"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Date</td><td><ws:property value="date"/></td></tr>
<tr><td>In Time</td><td><ws:property value="inTime"/></td></tr>
<tr><td>Out Time</td><td><ws:property value="outTime"/></td></tr>
<tr><td>Shift</td><td><ws:property value="shiftName"/> <ws:property value="startTime"/> - <ws:property value="endTime"/></td></tr>
<tr><td>Working Time</td><td><ws:property value="workingTime"/></td></tr>
<tr><td>Late</td><td><ws:property value="lateHour"/></td></tr>
<tr><td>Total Break Time</td><td><ws:property value="totalBreakTime"/></td></tr>
</table>
<table><tr><th>Break Type</th><th>Out</th><th>In</th><th>Duration</th><th>Remark</th></tr>
<ws:iterator value="attendanceBreakList"><tr><td><ws:property value="breakType"/></td><td><ws:property value="outTime"/></td>
<td><ws:property value="inTime"/></td><td><ws:property value="breakDuration"/></td><td><ws:property value="breakRemark"/></td></tr></ws:iterator>
</table>
<a href="addBreakViewAttendance?attendanceId=<ws:property value="attendanceId"/>">Add break</a> |
<a href="updateBreakViewAttendance?attendanceId=<ws:property value="attendanceId"/>">Edit breaks</a> | <a href="viewAttendance">Back</a>
</body></html>
