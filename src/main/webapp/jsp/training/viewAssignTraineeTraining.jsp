<%@ include file="/jsp/common/header.jsp" %>
<h3>Trainees of the Plan</h3>
<table>
<tr><th>Employee Id</th><th>Name</th><th>Department</th><th>Designation</th><th>Answer</th></tr>
<ws:iterator value="traineeList">
<tr><td><ws:property value="employeeRefId"/></td><td><ws:property value="employeeName"/></td><td><ws:property value="departmentName"/></td>
<td><ws:property value="designationName"/></td><td><ws:property value="traineeRequestStatusName"/></td></tr>
</ws:iterator>
</table>
<a href="viewUpdateAssignTraineeTraining?id=<ws:property value="id"/>">Trainees by department</a> <a href="viewPlanTraining">Back</a>
</body></html>
