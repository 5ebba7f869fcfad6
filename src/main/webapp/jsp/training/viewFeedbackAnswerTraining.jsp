<%@ include file="/jsp/common/header.jsp" %>
<h3>Feedback Answers on <ws:property value="trainingPlanName"/></h3>
<table>
<tr><th>Question</th><th>Answer</th></tr>
<ws:iterator value="questionList"><tr><td><ws:property value="trainingQuestion"/></td><td><ws:property value="trainingAnswer"/></td></tr></ws:iterator>
</table>
<a href="viewTraineeQuestionTraining">Back</a>
</body></html>
