<%@ include file="/jsp/common/header.jsp" %>
<h3>Internal Trainers of the Subject</h3>
<p><ws:property value="trainingName"/>: <ws:property value="trainingDescription"/></p>
<table>
<tr><th>Trainer</th><th>Department</th><th>Email</th><th>In a plan</th></tr>
<ws:iterator value="internalTrainer"><tr><td><ws:property value="trainerName"/></td><td><ws:property value="departmentName"/></td><td><ws:property value="trainerEmail"/></td><td>No</td></tr></ws:iterator>
<ws:iterator value="assignedInternalTrainer"><tr><td><ws:property value="trainerName"/></td><td><ws:property value="departmentName"/></td><td></td><td>Yes</td></tr></ws:iterator>
</table>
<a href="updateInternalTrainerByIdTraining?id=<ws:property value="id"/>">Edit</a> <a href="viewAssignTrainerTraining">Back</a>
</body></html>
