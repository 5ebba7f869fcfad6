<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Questionnaire of <ws:property value="trainingPlanName"/></h3>
<script>
function addQuestion() {
	$('#questions').append('<li><input type="text" name="trainingQuestionList" size="60"/></li>');
}
// Empty new-question fields are not sent.
function dropEmpty(form) {
	$(form).find('input[name=trainingQuestionList]').each(function () { this.disabled = !$.trim(this.value); });
	return true;
}
</script>
<ws:form action="updateQuestionListTraining" method="post" onsubmit="return dropEmpty(this)">
<ws:hidden name="trainingPlanId" value="%{id}"/>
<table>
<tr><th>Question</th><th>Delete</th></tr>
<ws:iterator value="questionList">
<tr><td><input type="hidden" name="updateQuestionIdList" value="<ws:property value="id"/>"/>
<input type="text" name="updateQuestionList" size="60" value="<ws:property value="trainingQuestion"/>"/></td>
<td><input type="checkbox" name="deleteQuestionIdList" value="<ws:property value="id"/>"/></td></tr>
</ws:iterator>
</table>
New questions
<ol id="questions"><li><input type="text" name="trainingQuestionList" size="60"/></li></ol>
<button type="button" onclick="addQuestion()">Add question</button><br/>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewTraineeQuestionnaireTraining">Back</a>
</body></html>
