<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit External Trainers of <ws:property value="trainingName"/></h3>
<script>
$(function () {
	$.getJSON('trainerNameByTraningIdTraining', {trainingId: $('#subjectId').val(), trainerName: '', trainerIds: '0'}, function (data) {
		$.each(data.employeeTrainerList || [], function (i, t) {
			$('#trainers').append('<label><input type="checkbox" class="trainer" value="' + t.trainerId + '"/> ' + t.trainerName + '</label><br/>');
		});
	});
});
function chosen(form) {
	form.externalTrainerIds.value = $('input.trainer:checked').map(function () { return this.value; }).get().join(',');
	return true;
}
</script>
<ws:form action="updateExternalTrainerAssignTraining" method="post" onsubmit="return chosen(this)">
<ws:hidden id="subjectId" name="id"/>
<ws:hidden name="trainingId" value="%{id}"/>
<ws:hidden name="departmentId" value="0"/>
<ws:hidden name="externalTrainerIds" value=""/>
<table>
<tr><td>Trainers</td><td id="trainers">
<ws:iterator value="externalTrainer"><label><input type="checkbox" class="trainer" value="<ws:property value="trainerId"/>" checked/> <ws:property value="trainerName"/></label><br/></ws:iterator>
<ws:iterator value="assignedExternalTrainer"><label><input type="checkbox" class="trainer" value="<ws:property value="trainerId"/>" checked/> <ws:property value="trainerName"/> (in a plan)</label><br/></ws:iterator>
</td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewExternalTrainerAssignTraining">Back</a>
</body></html>
