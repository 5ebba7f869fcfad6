<%@ include file="/jsp/common/header.jsp" %>
<h3>Goal</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeRefId"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>Goal</td><td><ws:property value="goalName"/></td></tr>
<tr><td>Description</td><td><ws:property value="goalDescription"/></td></tr>
<tr><td>Weightage (%)</td><td><ws:property value="weightage"/></td></tr>
<tr><td>Priority</td><td><ws:property value="priorityStatus"/></td></tr>
<tr><td>Start / End</td><td><ws:property value="startDate"/> / <ws:property value="endDate"/></td></tr>
<tr><td>Actual Start / End</td><td><ws:property value="actualStartDate"/> / <ws:property value="actualEndDate"/></td></tr>
<tr><td>Completed (%)</td><td><ws:property value="percentCompleted"/></td></tr>
<tr><td>Status</td><td><ws:property value="status"/></td></tr>
</table>
<a href="editGoalCreatedByMePerformance?id=<ws:property value="id"/>">Edit</a> <a href="viewAppraisalGoalPerformance">Back</a>
</body></html>
