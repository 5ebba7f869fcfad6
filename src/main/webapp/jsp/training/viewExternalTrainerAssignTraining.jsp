<%@ include file="/jsp/common/header.jsp" %>
<h3>External Trainers per Subject</h3>
<a href="createAssignExternalTrainerTraining">Assign external trainers</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(list) {return $.map(list || [], function(t){return t.trainerName;}).join(', ');}
function cellFormat2(id) {return '<a href=viewExternalAssignTrainerByIdTraining?id='+id+'>View</a> <a href=updateExternalTrainerByIdTraining?id='+id+'>Edit</a> <a href=deleteAssignExternalTrainerTraining?id='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="listAssignExternalTrainerTraining"/>
<wjg:grid id="externalGrid" href="%{listUrl}" gridModel="employeeTrainerList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingName" index="ts.training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingDescription" index="ts.training_description" title="Description"/>
	<wjg:gridColumn name="externalTrainer" title="Trainers" formatter="cellFormat1"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat2"/>
</wjg:grid>
</body></html>
