<%@ include file="/jsp/common/header.jsp" %>
<h3>Project Task</h3>
<ws:form action="saveTaskDetailProject" method="post">
<table>
<tr><td>Project *</td><td><ws:textfield name="projectName" id="projectName"/> <input type="button" value="Find" onclick="findProjects()"/>
	<ws:select name="id" id="projectId" list="#{0:'Choose a project'}"/></td></tr>
<tr><td>Task Name *</td><td><ws:textfield name="taskName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
<tr><td>Assign Date (yyyy-mm-dd) *</td><td><ws:textfield name="assignDate"/></td></tr>
<tr><td>Deadline Date (yyyy-mm-dd) *</td><td><ws:textfield name="deadlineDate"/></td></tr>
</table>
<h4>Employees</h4>
<table id="members">
<tr><th>Employee Id</th><th>Assign Date</th><th>Deadline Date</th></tr>
<tr><td><input type="text" name="memberNameListId" size="6"/></td><td><input type="text" name="assignDateList"/></td><td><input type="text" name="deadlineDateList"/></td></tr>
</table>
<input type="button" value="Another employee" onclick="$('#members').append($('#members tr:last').clone())"/>
Find employee: <input type="text" id="employeeSearch" size="10"/> <input type="button" value="Find" onclick="findEmployees()"/> <span id="found"></span>
<br/>
<ws:submit name="saveBtn" value="Save"/> <ws:submit name="saveBtn" value="Save & New"/>
</ws:form>
<a href="taskProject">Back</a>
<script>
function findProjects() {
	$.getJSON('searchNameByProject', {projectName: $('#projectName').val()}, function (d) {
		$('#projectId').empty();
		$.each(d.projectNameList || [], function (i, p) {
			$('#projectId').append($('<option>').val(p.id).text(p.projectName + ' (' + p.assignDate + ' to ' + p.deadlineDate + ')'));
		});
		$('#projectName').val($('#projectId option:selected').text().replace(/ \(.*/, ''));
	});
}
$('#projectId').change(function () { $('#projectName').val($('#projectId option:selected').text().replace(/ \(.*/, '')); });
function findEmployees() {
	$.post('employeeNameByBranchOfficeEmployee', {firstName: $('#employeeSearch').val()}, function (d) {
		$('#found').text($.map(d.dto.employeeNameList || [], function (e) { return e.firstName + ' = ' + e.id; }).join(', '));
	}, 'json');
}
</script>
</body></html>
