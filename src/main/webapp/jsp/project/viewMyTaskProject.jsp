<%@ include file="/jsp/common/header.jsp" %>
<h3>My Task</h3>
<table>
<tr><td>Project</td><td><ws:property value="projectName"/></td></tr>
<tr><td>Task</td><td><ws:property value="taskName"/></td></tr>
<tr><td>Description</td><td><ws:property value="description"/></td></tr>
<tr><td>Assign / Deadline</td><td><ws:property value="assignDate"/> / <ws:property value="deadlineDate"/></td></tr>
<tr><td>Actual Start / End</td><td><ws:property value="actualStartDate"/> / <ws:property value="actualEndDate"/></td></tr>
<tr><td>Status</td><td><ws:property value="projectStatus"/></td></tr>
</table>
<h4>My Daily Reports</h4>
<table border="1">
<tr><th>Report Date</th><th>Description</th><th>Written</th><th></th></tr>
<ws:iterator value="employeeTaskDescrList">
<tr><td><ws:property value="reportDate"/></td><td><ws:property value="description"/></td><td><ws:property value="createDate"/></td>
<td><a href="editMyTaskReportProject?id=<ws:property value="taskDescriptionId"/>&taskDescriptionId=<ws:property value="taskDescriptionId"/>&empTaskId=<ws:property value="[1].empTaskId"/>">Edit</a></td></tr>
</ws:iterator>
</table>
<a href="createMyTaskReportProject?empTaskId=<ws:property value="empTaskId"/>&taskNameId=<ws:property value="taskNameId"/>">New daily report</a> |
<a href="editMyTaskEmployeeProject?empTaskId=<ws:property value="empTaskId"/>">Update progress</a> | <a href="myTaskProject">Back</a>
</body></html>
