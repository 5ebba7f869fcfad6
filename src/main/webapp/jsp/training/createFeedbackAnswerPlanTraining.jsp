<%@ include file="/jsp/common/header.jsp" %>
<h3>Feedback on <ws:property value="trainingPlanName"/></h3>
<ws:form action="feedbackAnsewerInsertTraining" method="post">
<ws:hidden name="id"/>
<table>
<tr><th>Question</th><th>Answer</th></tr>
<ws:iterator value="questionList">
<tr><td><input type="hidden" name="questionIdList" value="<ws:property value="id"/>"/><ws:property value="trainingQuestion"/></td>
<td><select name="answerList"><option value="1">Yes</option><option value="0">No</option></select></td></tr>
</ws:iterator>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewTraineeQuestionTraining">Back</a>
</body></html>
