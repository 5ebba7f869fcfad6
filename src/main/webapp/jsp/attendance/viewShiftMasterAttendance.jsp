<%@ include file="/jsp/common/header.jsp" %>
<h3>Work Shift</h3>
<table>
<tr><td>Shift Name</td><td><ws:property value="shiftName"/></td></tr>
<tr><td>Start Time</td><td><ws:property value="startTime"/></td></tr>
<tr><td>End Time</td><td><ws:property value="endTime"/></td></tr>
<tr><td>Duration</td><td><ws:property value="durationTime"/></td></tr>
<tr><td>Working days</td><td><ws:if test="sun">Sun </ws:if><ws:if test="mon">Mon </ws:if><ws:if test="tue">Tue </ws:if><ws:if test="wed">Wed </ws:if><ws:if test="thur">Thu </ws:if><ws:if test="fri">Fri </ws:if><ws:if test="sat">Sat</ws:if></td></tr>
</table>
<table><tr><th>Break</th><th>Start</th><th>End</th><th>Duration</th></tr>
<ws:iterator value="attendanceList"><tr><td><ws:property value="breakName"/></td><td><ws:property value="breakStartTime"/></td><td><ws:property value="breakEndTime"/></td><td><ws:property value="breakDuration"/></td></tr></ws:iterator>
</table>
<a href="shiftMasterAttendance">Back</a>
</body></html>
