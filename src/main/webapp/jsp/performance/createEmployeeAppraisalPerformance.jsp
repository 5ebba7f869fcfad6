<%@ include file="/jsp/common/header.jsp" %>
<h3>Rate an Employee</h3>
<script>
// The employees of the cycle and designation, then the chosen one's competencies, come from the JSON actions.
function findEmployees() {
	$.getJSON('employeeByInitiateAppraisalPerformance', {apraisalCycleId: $('#cycle').val(), desinationId: $('#designation').val(), employeeName: ''}, function (data) {
		var select = $('#employee').empty().append('<option value="">--</option>');
		$.each(data.initiateAppraisalEmployee || [], function (i, e) {
			select.append($('<option/>').val(e.employeeId).text(e.employeeName + ' (' + e.employeeRefId + ')'));
		});
	});
}
function loadEmployee() {
	$.getJSON('empDesignationCompatencyAppraisalPerformance', {desinationId: $('#designation').val(), employeeId: $('#employee').val()}, function (data) {
		$('#initiate').val(data.apraisalInitiateId || 0);
		$('#rating').val(data.talentAppraisalEmpRatingId || 0);
		var rows = $('#competencies').empty();
		var updated = data.updatedDesignationCompentencyList || [];
		$.each(updated.length ? updated : (data.designationCompetencyList || []), function (i, c) {
			var cells = updated.length
				? '<input type="hidden" name="updateTalentAppraisalEmpCompetencyIdList" value="' + c.talentAppraisalEmpCompetencyId + '"/><input type="text" name="updateTalentDesignationCompentencyRattingList" value="' + (c.performanceRating || 0) + '"/></td><td><input type="text" name="updateTalentDesignationCompentencyCommentList" value="' + (c.appraisalCompetencyComment || '') + '"/>'
				: '<input type="hidden" name="talentDesignationCompentencyIdList" value="' + c.id + '"/><input type="text" name="talentDesignationCompentencyRattingList" value="0"/></td><td><input type="text" name="talentDesignationCompentencyCommentList"/>';
			rows.append('<tr><td>' + c.competencyName + '</td><td>' + c.competencyWeightage + '</td><td>' + cells + '</td></tr>');
		});
	});
}
</script>
<table>
<tr><td>Appraisal Cycle</td><td><ws:select id="cycle" name="apraisalCycleId" list="apraisalCycleMap"/></td></tr>
<tr><td>Designation Id</td><td><ws:textfield id="designation" name="desinationId"/> <button type="button" onclick="findEmployees()">Find employees</button></td></tr>
<tr><td>Employee</td><td><select id="employee" onchange="loadEmployee()"></select></td></tr>
</table>
<ws:form action="saveOtherAppraisalPerformance" method="post">
<input type="hidden" id="initiate" name="apraisalInitiateId" value="0"/>
<input type="hidden" id="rating" name="talentAppraisalEmpRatingId" value="0"/>
<ws:hidden name="isSelfRatting" value="0"/>
<table>
<thead><tr><th>Competency</th><th>Weightage</th><th>Rating</th><th>Comment</th></tr></thead>
<tbody id="competencies"></tbody>
</table>
Overall rating <ws:select name="performanceRating" list="#{1:'Excellent',2:'Better',3:'Good',4:'Average',5:'Poor'}"/><br/>
Promote to designation id <ws:textfield name="promotedDesignationId" value="0"/><br/>
Salary increment (%) <ws:textfield name="promotedSalaryPer" value="0"/><br/>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Submit"/>
</ws:form>
</body></html>
