<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Internal Trainers of <ws:property value="trainingName"/></h3>
<script>
function findTrainers() {
	$.getJSON('trainerNameByDepIdAndTraningIdTraining', {trainingId: $('#subjectId').val(), departmentId: $('#departmentId').val(), trainerName: '', trainerIds: '0'}, function (data) {
		$.each(data.employeeTrainerList || [], function (i, t) {
			$('#trainers').append('<label><input type="checkbox" class="trainer" value="' + t.trainerId + '"/> ' + t.trainerName + '</label><br/>');
		});
	});
}
function chosen(form) {
	form.trainerIds.value = $('input.trainer:checked').map(function () { return this.value; }).get().join(',');
	return true;
}
</script>
<ws:form action="updateInternalTrainerAssignTraining" method="post" onsubmit="return chosen(this)">
<ws:hidden id="subjectId" name="id"/>
<ws:hidden name="trainerIds" value=""/>
<table>
<tr><td>Trainers</td><td id="trainers">
<ws:iterator value="internalTrainer"><label><input type="checkbox" class="trainer" value="<ws:property value="trainerId"/>" checked/> <ws:property value="trainerName"/></label><br/></ws:iterator>
<ws:iterator value="assignedInternalTrainer"><label><input type="checkbox" class="trainer" value="<ws:property value="trainerId"/>" checked/> <ws:property value="trainerName"/> (in a plan)</label><br/></ws:iterator>
</td></tr>
<tr><td>More from department id</td><td><input type="text" id="departmentId"/> <button type="button" onclick="findTrainers()">Find employees</button></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewAssignTrainerTraining">Back</a>
</body></html>
