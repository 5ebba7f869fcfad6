<%@ include file="/jsp/common/header.jsp" %>
<h3>Trainees per Training Plan</h3>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewPlanTraineeByIdTraining?trainingPlanId='+id+'>Trainees</a>';}
</script>
<ws:url var="listUrl" action="planLisTraining"/>
<wjg:grid id="traineePlanGrid" href="%{listUrl}" gridModel="trainingPlanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="trainingName" index="ts.training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingStartDate" index="tp.training_start_date" title="Start" sortable="true"/>
	<wjg:gridColumn name="trainingStatusName" index="tp.training_plan_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
