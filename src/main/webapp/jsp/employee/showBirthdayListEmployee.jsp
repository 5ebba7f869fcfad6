<%@ include file="/jsp/common/header.jsp" %>
<h3>Birthdays Today</h3>
<table>
<tr><th>Name</th><th>Department</th><th>Designation</th><th>Date of Birth</th></tr>
<ws:iterator value="empBirthDayList"><tr><td><ws:property value="employeeName"/></td><td><ws:property value="departmentName"/></td><td><ws:property value="designationName"/></td><td><ws:property value="dateOfBirth"/></td></tr></ws:iterator>
</table>
<a href="HRMDashboard">Dashboard</a>
</body></html>
