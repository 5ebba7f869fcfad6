<%@ include file="/jsp/common/header.jsp" %>
<h3>Feedback Questionnaire</h3>
<script>
$(function () {
	$.getJSON('traininPlanNameTraining', {trainingPlanName: ''}, function (data) {
		$.each(data.trainingPlanList || [], function (i, p) { $('#plan').append($('<option/>').val(p.id).text(p.trainingPlanName)); });
	});
});
function addQuestion() {
	$('#questions').append('<li><input type="text" name="trainingQuestionList" size="60"/></li>');
}
</script>
<ws:form action="saveQuestionTraining" method="post">
<table>
<tr><td>Training Plan *</td><td><select id="plan" name="trainingPlanId"><option value="0">--</option></select></td></tr>
</table>
Questions
<ol id="questions"><li><input type="text" name="trainingQuestionList" size="60"/></li></ol>
<button type="button" onclick="addQuestion()">Add question</button><br/>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewTraineeQuestionnaireTraining">Back</a>
</body></html>
