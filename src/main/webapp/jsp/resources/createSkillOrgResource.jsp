<%@ include file="/jsp/common/header.jsp" %>
<h3>Skills</h3>
<ws:form action="saveSkillOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Skill *</td><td><ws:textfield name="skillName" value="%{dto.skillName}"/></td></tr>
<tr><td>Description *</td><td><ws:textarea name="skillDescription" value="%{dto.skillDescription}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewSkillOrgResource">Back</a>
</body></html>
