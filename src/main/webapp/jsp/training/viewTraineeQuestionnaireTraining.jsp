<%@ include file="/jsp/common/header.jsp" %>
<h3>Feedback Questionnaires</h3>
<a href="createQuestionnaireTraining">New questionnaire</a> | <a href="viewTraineeQuestionTraining">My questionnaires</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(list) {return $.map(list || [], function(q){return q.trainingQuestion;}).join('<br/>');}
function cellFormat2(id) {return '<a href=viewQuestionListByidTraining?id='+id+'>View</a> <a href=viewQuestionListUpdateTraining?id='+id+'>Edit</a> <a href=deletePlanQuestionTraining?id='+id+'>Delete</a> <a href=viewFeedbackAnswerTraining?id='+id+'>Answers</a>';}
</script>
<ws:url var="listUrl" action="questionListTraining"/>
<wjg:grid id="questionnaireGrid" href="%{listUrl}" gridModel="trainingPlanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="questionList" title="Questions" formatter="cellFormat1"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat2"/>
</wjg:grid>
</body></html>
