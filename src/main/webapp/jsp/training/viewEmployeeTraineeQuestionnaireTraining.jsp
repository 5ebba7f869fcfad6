<%@ include file="/jsp/common/header.jsp" %>
<h3>My Questionnaires</h3>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=createFeedbackAnswerPlanTraining?id='+id+'>Answer</a> <a href=viewFeedbackAnswerTraining?id='+id+'>Answers</a>';}
</script>
<ws:url var="listUrl" action="viewTraineeQuestionListByIdTraining"/>
<wjg:grid id="employeeTraineeQuestionnaireGrid" href="%{listUrl}" gridModel="trainingPlanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="trainingPlanDescription" index="tp.training_plan_description" title="Description"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
