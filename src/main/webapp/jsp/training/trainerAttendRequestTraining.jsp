<%@ include file="/jsp/common/header.jsp" %>
<h3>My Training Requests (Trainer)</h3>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=trainerChangeStatusTraining?trainerRequestStatus=1&trainerIds='+id+'>Attend</a> <a href=trainerChangeStatusTraining?trainerRequestStatus=2&trainerIds='+id+'>Not attend</a>';}
</script>
<ws:url var="listUrl" action="trainerApprovalListTraining"/>
<wjg:grid id="trainerRequestGrid" href="%{listUrl}" gridModel="trainerApprovalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="trainingName" index="ts.training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingStartDate" index="tp.training_start_date" title="Start" sortable="true"/>
	<wjg:gridColumn name="trainingPlace" index="tp.training_place" title="Place"/>
	<wjg:gridColumn name="trainerStatusName" index="tpt.request_status" title="My Answer" sortable="true"/>
	<wjg:gridColumn name="id" title="Answer" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
