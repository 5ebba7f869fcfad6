<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Plans</h3>
<a href="createPlanTraining">New training plan</a> | <a href="changeStatusPlanTraining">Change plan status</a> | <a href="viewTraineeAssignPlanListTraining">Trainees per plan</a> | <a href="viewTrainerAssignPlanListTraining">Trainers per plan</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewPlanByIdTraining?id='+id+'>View</a> <a href=viewUpdatePalnByIdTraining?id='+id+'>Edit</a> <a href=deletePlanTraining?id='+id+'>Delete</a> <a href=viewAssignTraineeTraining?id='+id+'>Trainees</a> <a href=viewPlanReportTraining?id='+id+'>Report</a>';}
</script>
<ws:url var="listUrl" action="planLisTraining"/>
<wjg:grid id="planGrid" href="%{listUrl}" gridModel="trainingPlanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="trainingName" index="ts.training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingStartDate" index="tp.training_start_date" title="Start" sortable="true"/>
	<wjg:gridColumn name="trainingEndDate" index="tp.training_end_date" title="End" sortable="true"/>
	<wjg:gridColumn name="trainerTypeName" index="tp.trainer_type" title="Trainers" sortable="true"/>
	<wjg:gridColumn name="trainingStatusName" index="tp.training_plan_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
