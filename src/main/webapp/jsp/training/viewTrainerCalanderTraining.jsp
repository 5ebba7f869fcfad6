<%@ include file="/jsp/common/header.jsp" %>
<h3>My Training Calendar (Trainer)</h3>
<a href="viewCalanderOfTraining">All trainings</a> | <a href="viewTraineeCalanderTraining">As trainee</a> | <a href="viewTrainerCalanderTraining">As trainer</a>
<table id="calendar"><thead><tr><th>Start</th><th>End</th><th>Time</th><th>Days</th><th>Plan</th><th>Training</th></tr></thead><tbody></tbody></table>
<script>
// The plans come from the viewTrainerListCalanderTraining JSON action, listed by start date.
$(function () {
	$.getJSON('viewTrainerListCalanderTraining', function (data) {
		var plans = (data.internalTrainer || []).sort(function (a, b) { return (a.trainingStartDate || '') < (b.trainingStartDate || '') ? -1 : 1; });
		$.each(plans, function (i, p) {
			$('#calendar tbody').append('<tr><td>' + (p.trainingStartDate || '') + '</td><td>' + (p.trainingEndDate || '') + '</td><td>' + (p.trainigStartTime || '')
				+ '</td><td>' + p.trainingNumberDays + '</td><td><a href="viewPlanByIdTraining?id=' + p.id + '">' + p.trainingPlanName + '</a></td><td>' + (p.trainingName || '') + '</td></tr>');
		});
	});
});
</script>
</body></html>
