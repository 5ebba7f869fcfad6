<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign Internal Trainers</h3>
<script>
// Subjects and the department's employees come from the JSON look-ups; the ticked ids go as one comma list.
$(function () {
	$.getJSON('traininSubjectNameTraining', {trainingName: ''}, function (data) {
		$.each(data.trainingList || [], function (i, s) { $('#subject').append($('<option/>').val(s.id).text(s.trainingName)); });
	});
});
function pickSubject(select) {
	$('#trainingId').val(select.value);
	$('#trainingName').val(select.value ? $(select).find(':selected').text() : '');
}
function findTrainers() {
	$.getJSON('trainerNameByDepartmentIdTraining', {departmentId: $('#departmentId').val(), trainerName: '', trainerIds: '0'}, function (data) {
		var box = $('#trainers').empty();
		$.each(data.employeeTrainerList || [], function (i, t) {
			box.append('<label><input type="checkbox" class="trainer" value="' + t.trainerId + '"/> ' + t.trainerName + '</label><br/>');
		});
	});
}
function chosen(form) {
	form.trainerIds.value = $('input.trainer:checked').map(function () { return this.value; }).get().join(',') || '0';
	return true;
}
</script>
<ws:form action="saveAssignTrainerTraining" method="post" onsubmit="return chosen(this)">
<ws:hidden id="trainingId" name="trainingId"/>
<ws:hidden id="trainingName" name="trainingName"/>
<ws:hidden name="trainerIds" value="0"/>
<table>
<tr><td>Training *</td><td><select id="subject" onchange="pickSubject(this)"><option value="">--</option></select></td></tr>
<tr><td>Department Id *</td><td><ws:textfield id="departmentId" name="departmentId"/> <button type="button" onclick="findTrainers()">Find employees</button></td></tr>
<tr><td>Department *</td><td><ws:textfield name="departmentName"/></td></tr>
<tr><td>Trainers *</td><td id="trainers"></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewAssignTrainerTraining">Back</a>
</body></html>
