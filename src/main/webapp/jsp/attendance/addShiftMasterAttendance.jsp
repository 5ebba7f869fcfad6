<%@ include file="/jsp/common/header.jsp" %>
<h3>Work Shift</h3>
<ws:form action="saveShiftMasterAttendance" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Shift Name *</td><td><ws:textfield name="shiftName"/></td></tr>
<tr><td>Start Time (HH:mm)</td><td><ws:textfield name="startTime"/></td></tr>
<tr><td>End Time (HH:mm)</td><td><ws:textfield name="endTime"/></td></tr>
<tr><td>Duration (HH:mm, blank = end - start)</td><td><ws:textfield name="durationTime"/></td></tr>
<tr><td>Working days</td><td><ws:checkbox name="sun" fieldValue="true"/> Sun <ws:checkbox name="mon" fieldValue="true"/> Mon <ws:checkbox name="tue" fieldValue="true"/> Tue <ws:checkbox name="wed" fieldValue="true"/> Wed <ws:checkbox name="thur" fieldValue="true"/> Thu <ws:checkbox name="fri" fieldValue="true"/> Fri <ws:checkbox name="sat" fieldValue="true"/> Sat </td></tr>
</table>
<table><tr><th>Break Name</th><th>Start</th><th>End</th><th>Duration</th></tr>
<tr><td><input name="breakNameList"/></td><td><input name="breakStartTimeList"/></td><td><input name="breakEndTimeList"/></td><td><input name="breakDurationList"/></td></tr>
<tr><td><input name="breakNameList"/></td><td><input name="breakStartTimeList"/></td><td><input name="breakEndTimeList"/></td><td><input name="breakDurationList"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="shiftMasterAttendance">Back</a>
</body></html>
