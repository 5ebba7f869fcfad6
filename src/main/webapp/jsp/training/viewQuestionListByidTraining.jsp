<%@ include file="/jsp/common/header.jsp" %>
<h3>Questionnaire of <ws:property value="trainingPlanName"/></h3>
<ol>
<ws:iterator value="questionList"><li><ws:property value="trainingQuestion"/></li></ws:iterator>
</ol>
<a href="viewQuestionListUpdateTraining?id=<ws:property value="id"/>">Edit</a> <a href="viewTraineeQuestionnaireTraining">Back</a>
</body></html>
