<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign Goals</h3>
<script>
function addGoalRow() {
	var rows = document.getElementById('goalRows');
	rows.appendChild(rows.rows[1].cloneNode(true));
}
</script>
<ws:form action="saveAppraisalGoalPerformance" method="post">
<table>
<tr><td>Employee Name *</td><td><ws:textfield name="firstName"/></td></tr>
<tr><td>Employee Id *</td><td><ws:textfield name="goalEmpId"/></td></tr>
</table>
<table id="goalRows">
<tr><th>Goal *</th><th>Description *</th><th>Weightage (%) *</th><th>Priority *</th><th>Start Date *</th><th>End Date *</th></tr>
<tr><td><input type="text" name="goalNameList"/></td><td><input type="text" name="goalDescriptionList"/></td>
<td><input type="text" name="weightageList"/></td>
<td><select name="priorityStatusIdList"><option value="0">--</option><option value="1">High</option><option value="2">Moderate</option><option value="3">Low</option></select></td>
<td><input type="text" name="startDateList" placeholder="yyyy-mm-dd"/></td><td><input type="text" name="endDateList" placeholder="yyyy-mm-dd"/></td></tr>
</table>
<button type="button" onclick="addGoalRow()">Add goal</button><br/>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewAppraisalGoalPerformance">Back</a>
</body></html>
