<%@ include file="/jsp/common/header.jsp" %>
<h3>Trainers of the Plan</h3>
<table>
<tr><td>Plan</td><td><ws:property value="trainingPlanName"/></td></tr>
<tr><td>Training</td><td><ws:property value="trainingName"/> (<ws:property value="trainingTypeName"/>)</td></tr>
<tr><td>Dates</td><td><ws:property value="trainingStartDate"/> to <ws:property value="trainingEndDate"/>, <ws:property value="trainingNumberDays"/> days from <ws:property value="trainigStartTime"/></td></tr>
<tr><td>Place / Scope</td><td><ws:property value="trainingPlace"/> / <ws:property value="trainingScope"/></td></tr>
<tr><td>Budget</td><td><ws:property value="trainingBudget"/></td></tr>
<tr><td>Feedback from trainees / trainers</td><td><ws:property value="trainingTraineeFeebdbackMsg"/> / <ws:property value="trainingTrainerFeebdbackMsg"/></td></tr>
<tr><td>Status</td><td><ws:property value="trainingStatusName"/></td></tr>
<tr><td>Description</td><td><ws:property value="trainingPlanDescription"/></td></tr>
<tr><td><ws:property value="trainerTypeName"/>s</td><td><ws:iterator value="internalTrainer"><ws:property value="trainerName"/> <ws:property value="trainerRequestStatusName"/><br/></ws:iterator></td></tr>
<tr><td>Trainees</td><td><ws:iterator value="traineeList"><ws:property value="employeeName"/> (<ws:property value="departmentName"/>) <ws:property value="traineeRequestStatusName"/><br/></ws:iterator></td></tr>
</table>
<a href="viewUpdatePalnByIdTraining?id=<ws:property value="id"/>">Edit</a> <a href="viewTrainerAssignPlanListTraining">Back</a>
</body></html>
