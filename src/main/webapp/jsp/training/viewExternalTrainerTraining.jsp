<%@ include file="/jsp/common/header.jsp" %>
<h3>External Trainers</h3>
<a href="createExternalTrainerTraining">New external trainer</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewTrainerByIdTraining?id='+id+'>View</a> <a href=createExternalTrainerTraining?id='+id+'>Edit</a> <a href=deleteTrainerTraining?id='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="listTrainerTraining"/>
<wjg:grid id="trainerGrid" href="%{listUrl}" gridModel="externalTrainerList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainerName" index="training_trainer_first_name" title="Trainer" sortable="true"/>
	<wjg:gridColumn name="trainerEmail" index="training_trainer_email" title="Email" sortable="true"/>
	<wjg:gridColumn name="trainerMobileNumber" index="training_trainer_mobile" title="Mobile" sortable="true"/>
	<wjg:gridColumn name="trainerCity" index="training_trainer_city" title="City" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
