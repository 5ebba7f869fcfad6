<%@ include file="/jsp/common/header.jsp" %>
<h3>External Trainers of the Subject</h3>
<p><ws:property value="trainingName"/>: <ws:property value="trainingDescription"/></p>
<table>
<tr><th>Trainer</th><th>Email</th><th>Mobile</th><th>In a plan</th></tr>
<ws:iterator value="externalTrainer"><tr><td><ws:property value="trainerName"/></td><td><ws:property value="trainerEmail"/></td><td><ws:property value="trainerMobileNumber"/></td><td>No</td></tr></ws:iterator>
<ws:iterator value="assignedExternalTrainer"><tr><td><ws:property value="trainerName"/></td><td><ws:property value="trainerEmail"/></td><td><ws:property value="trainerMobileNumber"/></td><td>Yes</td></tr></ws:iterator>
</table>
<a href="updateExternalTrainerByIdTraining?id=<ws:property value="id"/>">Edit</a> <a href="viewExternalTrainerAssignTraining">Back</a>
</body></html>
