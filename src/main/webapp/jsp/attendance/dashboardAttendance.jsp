<%@ include file="/jsp/common/header.jsp" %>
<h3>Attendance Today</h3>
<table><tr><th>Department</th><th>Employees</th><th>Present</th><th>Absent</th></tr>
<ws:iterator value="attendanceList"><tr><td><ws:property value="departmentName"/></td><td><ws:property value="numberOfEmployee"/></td>
<td><ws:property value="presents"/></td><td><ws:property value="absents"/></td></tr></ws:iterator>
</table>
<a href="viewAttendance">Attendance</a>
</body></html>
