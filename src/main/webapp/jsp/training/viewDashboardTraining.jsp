<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Dashboard</h3>
<ul><li><a href="viewTraining">Training subjects</a></li><li><a href="viewExternalTrainerTraining">External trainers</a></li><li><a href="viewPlanTraining">Training plans</a></li><li><a href="changeStatusPlanTraining">Plan status</a></li><li><a href="viewTraineeQuestionnaireTraining">Questionnaires</a></li><li><a href="traineeAttendRequestTraining">My requests as trainee</a></li><li><a href="trainerAttendRequestTraining">My requests as trainer</a></li><li><a href="viewCalanderOfTraining">Calendar</a></li><li><a href="viewTraineeFinalizeTraining">Finalise trainees</a></li></ul>
<table id="calendar"><thead><tr><th>Start</th><th>End</th><th>Time</th><th>Days</th><th>Plan</th><th>Training</th></tr></thead><tbody></tbody></table>
<script>
// The plans come from the viewListCalanderTraining JSON action, listed by start date.
$(function () {
	$.getJSON('viewListCalanderTraining', function (data) {
		var plans = (data.trainingPlanList || []).sort(function (a, b) { return (a.trainingStartDate || '') < (b.trainingStartDate || '') ? -1 : 1; });
		$.each(plans, function (i, p) {
			$('#calendar tbody').append('<tr><td>' + (p.trainingStartDate || '') + '</td><td>' + (p.trainingEndDate || '') + '</td><td>' + (p.trainigStartTime || '')
				+ '</td><td>' + p.trainingNumberDays + '</td><td><a href="viewPlanByIdTraining?id=' + p.id + '">' + p.trainingPlanName + '</a></td><td>' + (p.trainingName || '') + '</td></tr>');
		});
	});
});
</script>
</body></html>
