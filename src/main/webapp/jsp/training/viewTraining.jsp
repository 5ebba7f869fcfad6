<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Subjects</h3>
<a href="createTraining">New training subject</a> | <a href="viewExternalTrainerTraining">External trainers</a> | <a href="viewAssignTrainerTraining">Internal trainers per subject</a> | <a href="viewExternalTrainerAssignTraining">External trainers per subject</a> | <a href="viewPlanTraining">Training plans</a> | <a href="viewDashboardTraining">Training dashboard</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=createTraining?id='+id+'>Edit</a> <a href=deleteTraining?id='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="listTraining"/>
<wjg:grid id="subjectGrid" href="%{listUrl}" gridModel="trainingList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingName" index="training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingDescription" index="training_description" title="Description" sortable="true"/>
	<wjg:gridColumn name="createDate" index="create_date" title="Created" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
