<%@ include file="/jsp/common/header.jsp" %>
<h3>Add My Skill</h3>
<ws:form action="saveSkill" method="post">
<ws:hidden name="id" value="0"/>
<table>
<tr><td>Skill *</td><td><select name="skillId" id="skillId"><option value="0">Select</option></select></td></tr>
<tr><td>Experience</td><td><ws:textfield name="experience"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<script>
$.getJSON('skillAutoCompleterListOrgResource', {skillName: ''}, function(d) {
	$.each(d.orgResourceList || [], function(i, s) { $('#skillId').append($('<option/>').val(s.id).text(s.skillName)); });
	$('#skillId').val('<ws:property value="skillId"/>');
});
</script>
<a href="viewEmployeeSkill">My skills</a>
</body></html>
