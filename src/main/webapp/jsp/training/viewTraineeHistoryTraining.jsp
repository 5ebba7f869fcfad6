<%@ include file="/jsp/common/header.jsp" %>
<h3>Trainee History</h3>
<a href="createTraineeHistoryTraining">Trainee history by plan</a>
<table id="calendar"><thead><tr><th>Start</th><th>End</th><th>Time</th><th>Days</th><th>Plan</th><th>Training</th></tr></thead><tbody></tbody></table>
<script>
// The plans come from the viewTraineeListCalanderTraining JSON action, listed by start date.
$(function () {
	$.getJSON('viewTraineeListCalanderTraining', function (data) {
		var plans = (data.traineeList || []).sort(function (a, b) { return (a.trainingStartDate || '') < (b.trainingStartDate || '') ? -1 : 1; });
		$.each(plans, function (i, p) {
			$('#calendar tbody').append('<tr><td>' + (p.trainingStartDate || '') + '</td><td>' + (p.trainingEndDate || '') + '</td><td>' + (p.trainigStartTime || '')
				+ '</td><td>' + p.trainingNumberDays + '</td><td><a href="viewPlanByIdTraining?id=' + p.id + '">' + p.trainingPlanName + '</a></td><td>' + (p.trainingName || '') + '</td></tr>');
		});
	});
});
</script>
</body></html>
