<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Shift</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeRefId"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Shift</td><td><ws:property value="shiftName"/> <ws:property value="startTime"/> - <ws:property value="endTime"/></td></tr>
<tr><td>Assigned on</td><td><ws:property value="date"/></td></tr>
</table>
<a href="assignShiftAttendance">Back</a>
</body></html>
