<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign Competencies to a Designation</h3>
<script>
// Sends the weightage only of the ticked competencies, and their sum as the total.
function weightages(form) {
	var total = 0;
	for (var i = 0; form['row' + i]; i++) {
		form['weight' + i].disabled = !form['row' + i].checked;
		if (form['row' + i].checked) total += parseInt(form['weight' + i].value || '0', 10);
	}
	form.competencyWeightage.value = total;
	return true;
}
</script>
<ws:form action="saveCompetencyManagementPerformance" method="post" onsubmit="return weightages(this)">
<ws:hidden name="competencyWeightage" value="0"/>
<table>
<tr><td>Department Id *</td><td><ws:textfield name="departmentId"/></td></tr>
<tr><td>Designation Id *</td><td><ws:textfield name="desinationId"/></td></tr>
</table>
<table>
<tr><th></th><th>Competency</th><th>Weightage (%)</th></tr>
<ws:iterator value="competencyList" status="st">
<tr><td><input type="checkbox" id="row<ws:property value="#st.index"/>" name="competencyIdList" value="<ws:property value="id"/>"/></td>
<td><ws:property value="competencyName"/></td>
<td><input type="text" id="weight<ws:property value="#st.index"/>" name="competencyWeightageList" value="0"/></td></tr>
</ws:iterator>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewCompManagementPerformance">Back</a>
</body></html>
