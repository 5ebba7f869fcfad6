<%@ include file="/jsp/common/header.jsp" %>
<h3>Task</h3>
<table>
<tr><td>Project</td><td><ws:property value="projectName"/> (<ws:property value="projectAssignDate"/> to <ws:property value="projectDeadlineDate"/>)</td></tr>
<tr><td>Task</td><td><ws:property value="taskName"/></td></tr>
<tr><td>Description</td><td><ws:property value="description"/></td></tr>
<tr><td>Assign / Deadline</td><td><ws:property value="assignDate"/> / <ws:property value="deadlineDate"/></td></tr>
<tr><td>Actual Start / End</td><td><ws:property value="actualStartDate"/> / <ws:property value="actualEndDate"/></td></tr>
<tr><td>Status</td><td><ws:if test="status == 0">Not Started</ws:if><ws:if test="status == 1">On Progress</ws:if><ws:if test="status == 2">Complete</ws:if></td></tr>
</table>
<h4>Employees</h4>
<table border="1">
<tr><th>Employee</th><th>Assign Date</th><th>Deadline</th><th>Actual Start</th><th>Actual End</th><th>Status</th></tr>
<ws:iterator value="employeeTaskList">
<tr><td><ws:property value="employeeName"/></td><td><ws:property value="assignDate"/></td><td><ws:property value="deadlineDate"/></td>
<td><ws:property value="actualStartDate"/></td><td><ws:property value="actualEndDate"/></td>
<td><ws:if test="status == 0">Not Started</ws:if><ws:if test="status == 1">On Progress</ws:if><ws:if test="status == 2">Complete</ws:if></td></tr>
</ws:iterator>
</table>
<a href="viewTaskReportOfEmployeeProject?taskId=<ws:property value="taskId"/>">Daily reports</a> | <a href="taskProject">Back</a>
</body></html>
