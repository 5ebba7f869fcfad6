<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign External Trainers</h3>
<script>
$(function () {
	$.getJSON('traininSubjectNameTraining', {trainingName: ''}, function (data) {
		$.each(data.trainingList || [], function (i, s) { $('#subject').append($('<option/>').val(s.id).text(s.trainingName)); });
	});
	$.getJSON('trainerNameByDepartmentIdTraining', {departmentId: 0, trainerName: '', trainerIds: '0'}, function (data) {
		$.each(data.employeeTrainerList || [], function (i, t) {
			$('#trainers').append('<label><input type="checkbox" class="trainer" value="' + t.trainerId + '"/> ' + t.trainerName + '</label><br/>');
		});
	});
});
function pickSubject(select) {
	$('#trainingId').val(select.value);
	$('#trainingName').val(select.value ? $(select).find(':selected').text() : '');
}
function chosen(form) {
	form.externalTrainerIds.value = $('input.trainer:checked').map(function () { return this.value; }).get().join(',') || '0';
	return true;
}
</script>
<ws:form action="saveAssignExternalTrainerTraining" method="post" onsubmit="return chosen(this)">
<ws:hidden id="trainingId" name="trainingId"/>
<ws:hidden id="trainingName" name="trainingName"/>
<ws:hidden name="externalTrainerIds" value="0"/>
<table>
<tr><td>Training *</td><td><select id="subject" onchange="pickSubject(this)"><option value="">--</option></select></td></tr>
<tr><td>Trainers *</td><td id="trainers"></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewExternalTrainerAssignTraining">Back</a>
</body></html>
