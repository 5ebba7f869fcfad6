<%@ include file="/jsp/common/header.jsp" %>
<h3>Dashboard</h3>
<p>Welcome, <ws:property value="#session.SESSION_EMPLOYEE_NAME"/></p>
<ws:action name="lastLoginDetailLogin" executeResult="true" ignoreContextParams="true"/>
<ws:action name="showHideTodaySessionLogoutLogin" executeResult="true" ignoreContextParams="true"/>
<p><a href="changeEmployeePasswordLogin">Change password</a></p>
<h4>Today's events</h4>
<ul><ws:iterator value="eventDto.eventList"><li><ws:property value="eventTitle"/> (<ws:property value="startDate"/> - <ws:property value="endDate"/>)</li></ws:iterator></ul>
<h4>Today's working report</h4>
<table>
<tr><th>Date</th><th>Status</th><th>Employee</th><th>In</th><th>Out</th></tr>
<ws:iterator value="employeeDto.empWorkingDeshboardReportList"><tr><td><ws:property value="date"/></td><td><ws:property value="attendanceFlag"/></td><td><ws:property value="employeeName"/></td><td><ws:property value="inTime"/></td><td><ws:property value="outTime"/></td></tr></ws:iterator>
</table>
<p><a href="alertDashboard">Alerts</a> | <a href="myInfoDashboard">My info</a> | <a href="taskDashboard">Tasks</a> |
<a href="leaveDashboard">Leave</a> | <a href="statisticsDashboard">Statistics</a> | <a href="reportDashboard">Reports</a> |
<a href="empStatusDashboard">Employee status</a></p>
<p><a href="dashboardEmployee">My info</a> | <a href="alertDashboardEmployee">My alerts</a> | <a href="showBirthdayListEmployee">Birthdays</a> | <a href="detailForDashboardRecruitment">Recruitment</a></p>
</body></html>
