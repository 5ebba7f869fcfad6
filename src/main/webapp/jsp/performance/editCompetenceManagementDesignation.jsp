<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Competencies of the Designation</h3>
<script>
function weightages(form) {
	for (var i = 0; form['row' + i]; i++) {
		form['weight' + i].disabled = !form['row' + i].checked;
	}
	return true;
}
</script>
<ws:form action="updateCompetencyManagementPerformance" method="post" onsubmit="return weightages(this)">
<ws:hidden name="desinationId"/>
<ws:hidden name="departmentId"/>
<table>
<tr><th></th><th>Competency</th><th>Weightage (%)</th></tr>
<ws:set var="selected" value="competencySelectedList"/>
<ws:iterator value="competencyList" status="st">
<ws:set var="cid" value="id"/>
<ws:set var="chosen" value="#selected.{? #this.id == #cid}"/>
<tr><td><input type="checkbox" id="row<ws:property value="#st.index"/>" name="competencyIdList" value="<ws:property value="id"/>" <ws:if test="#chosen.size() > 0">checked</ws:if>/></td>
<td><ws:property value="competencyName"/></td>
<td><input type="text" id="weight<ws:property value="#st.index"/>" name="competencyWeightageList" value="<ws:if test="#chosen.size() > 0"><ws:property value="#chosen[0].competencyWeightage"/></ws:if><ws:else>0</ws:else>"/></td></tr>
</ws:iterator>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewCompManagementPerformance">Back</a>
</body></html>
