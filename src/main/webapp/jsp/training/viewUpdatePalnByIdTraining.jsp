<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Training Plan</h3>
<ws:form action="updatePlanTraining" method="post">
<ws:hidden name="id"/>
<ws:hidden name="trainingId"/>
<ws:hidden name="trainerType"/>
<ws:hidden name="trainingStatus"/>
<input type="hidden" name="trainerIds" value="<ws:iterator value="internalTrainer" status="st"><ws:if test="!#st.first">,</ws:if><ws:property value="trainerId"/>-<ws:property value="trainerRequestStatus"/></ws:iterator>"/>
<input type="hidden" name="externalTrainerIds" value="<ws:iterator value="internalTrainer" status="st"><ws:if test="!#st.first">,</ws:if><ws:property value="trainerId"/>-<ws:property value="trainerRequestStatus"/></ws:iterator>"/>
<ws:hidden name="traineeIds"/>
<ws:hidden name="traineeIdsWithReqStatus"/>
<table>
<tr><td>Training</td><td><ws:property value="trainingName"/></td></tr>
<tr><td>Plan Name *</td><td><ws:textfield name="trainingPlanName"/></td></tr>
<tr><td>Training Type</td><td><ws:select name="trainingType" list="#{0:'Internal Training',1:'External Training'}"/></td></tr>
<tr><td>Start / End Date</td><td><ws:textfield name="trainingStartDate"/> <ws:textfield name="trainingEndDate"/></td></tr>
<tr><td>Days / Start Time</td><td><ws:textfield name="trainingNumberDays"/> <ws:textfield name="trainigStartTime"/></td></tr>
<tr><td>Place</td><td><ws:textfield name="trainingPlace"/></td></tr>
<tr><td>Scope</td><td><ws:textfield name="trainingScope"/></td></tr>
<tr><td>Budget</td><td><ws:textfield name="trainingBudget"/></td></tr>
<tr><td>Feedback from trainees / trainers</td><td><ws:select name="trainingTraineeFeebdback" list="#{0:'No',1:'Yes'}"/> <ws:select name="trainingTrainerFeebdback" list="#{0:'No',1:'Yes'}"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="trainingPlanDescription"/></td></tr>
<tr><td>Trainers</td><td><ws:iterator value="internalTrainer"><ws:property value="trainerName"/> <ws:property value="trainerRequestStatusName"/><br/></ws:iterator></td></tr>
<tr><td>Trainees</td><td><ws:iterator value="traineeList"><ws:property value="employeeName"/> <ws:property value="traineeRequestStatusName"/><br/></ws:iterator></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewPlanTraining">Back</a>
</body></html>
