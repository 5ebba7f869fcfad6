<%@ include file="/jsp/common/header.jsp" %>
<h3>Schedule a Training</h3>
<a href="createPlanTraining">New training plan</a> | <a href="changeStatusPlanTraining">Change plan status</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(list) {return $.map(list || [], function(t){return t.employeeName + ' (' + t.traineeRequestStatusName + ')';}).join('<br/>');}
function cellFormat2(id) {return '<a href=viewAssignTraineeTraining?id='+id+'>Trainees</a> <a href=viewPlanReportTraining?id='+id+'>Report</a>';}
</script>
<ws:url var="listUrl" action="planLisTraining"/>
<wjg:grid id="planGrid" href="%{listUrl}" gridModel="trainingPlanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="trainingName" index="ts.training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingStartDate" index="tp.training_start_date" title="Start" sortable="true"/>
	<wjg:gridColumn name="trainingEndDate" index="tp.training_end_date" title="End" sortable="true"/>
	<wjg:gridColumn name="trainingStatusName" index="tp.training_plan_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="traineeList" title="Trainees" formatter="cellFormat1"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat2"/>
</wjg:grid>
</body></html>
