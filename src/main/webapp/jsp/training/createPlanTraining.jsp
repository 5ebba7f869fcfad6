<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Plan</h3>
<script>
// Subjects, the subject's trainers and a department's employees come from the JSON look-ups;
// the ticked ids go as comma lists.
$(function () {
	$.getJSON('traininSubjectNameTraining', {trainingName: ''}, function (data) {
		$.each(data.trainingList || [], function (i, s) { $('#trainingId').append($('<option/>').val(s.id).text(s.trainingName)); });
	});
});
function findTrainers() {
	$.getJSON('trainerNameByTraining', {trainingId: $('#trainingId').val(), trainerType: $('#trainerType').val(), trainerIds: '0'}, function (data) {
		var box = $('#trainers').empty();
		$.each(data.employeeTrainerList || [], function (i, t) {
			box.append('<label><input type="checkbox" class="trainer" value="' + t.empId + '"/> ' + t.trainerName + '</label><br/>');
		});
	});
}
function findTrainees() {
	$.getJSON('employeeListByDepartnentIdTraining', {departmentId: $('#departmentId').val(), employeeName: '', page: 1, rows: 100}, function (data) {
		var box = $('#trainees').empty();
		$.each(data.empListBydeptId || [], function (i, e) {
			box.append('<label><input type="checkbox" class="trainee" value="' + e.id + '"/> ' + e.employeeName + '</label><br/>');
		});
	});
}
function chosen(form) {
	var trainers = $('input.trainer:checked').map(function () { return this.value; }).get().join(',') || '0';
	form.trainerIds.value = form.trainerType.value > 0 ? '0' : trainers;
	form.externalTrainerIds.value = form.trainerType.value > 0 ? trainers : '0';
	form.traineeIds.value = $('input.trainee:checked').map(function () { return this.value; }).get().join(',');
	return true;
}
</script>
<ws:form action="savePlanTraining" method="post" onsubmit="return chosen(this)">
<ws:hidden name="trainerIds" value="0"/>
<ws:hidden name="externalTrainerIds" value="0"/>
<ws:hidden name="traineeIds" value=""/>
<ws:hidden name="trainingStatus" value="0"/>
<table>
<tr><td>Plan Name *</td><td><ws:textfield name="trainingPlanName"/></td></tr>
<tr><td>Training *</td><td><select id="trainingId" name="trainingId"><option value="0">--</option></select></td></tr>
<tr><td>Training Type</td><td><ws:select name="trainingType" list="#{0:'Internal Training',1:'External Training'}"/></td></tr>
<tr><td>Start / End Date</td><td><ws:textfield name="trainingStartDate" placeholder="yyyy-mm-dd"/> <ws:textfield name="trainingEndDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Days / Start Time</td><td><ws:textfield name="trainingNumberDays"/> <ws:textfield name="trainigStartTime"/></td></tr>
<tr><td>Place</td><td><ws:textfield name="trainingPlace"/></td></tr>
<tr><td>Scope</td><td><ws:textfield name="trainingScope"/></td></tr>
<tr><td>Budget</td><td><ws:textfield name="trainingBudget"/></td></tr>
<tr><td>Feedback from trainees / trainers</td><td><ws:select name="trainingTraineeFeebdback" list="#{0:'No',1:'Yes'}"/> <ws:select name="trainingTrainerFeebdback" list="#{0:'No',1:'Yes'}"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="trainingPlanDescription"/></td></tr>
<tr><td>Trainers *</td><td><ws:select id="trainerType" name="trainerType" list="#{0:'Internal',1:'External'}"/> <button type="button" onclick="findTrainers()">Find trainers</button><div id="trainers"></div></td></tr>
<tr><td>Trainees *</td><td>Department Id <input type="text" id="departmentId"/> <button type="button" onclick="findTrainees()">Find employees</button><div id="trainees"></div></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewPlanTraining">Back</a>
</body></html>
