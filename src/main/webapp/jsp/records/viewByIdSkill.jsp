<%@ include file="/jsp/common/header.jsp" %>
<h3>Skill</h3>
<table>
<tr><td>Skill</td><td><ws:property value="skill"/></td></tr>
<tr><td>Experience</td><td><ws:property value="experience"/></td></tr>
<tr><td>Description</td><td><ws:property value="description"/></td></tr>
</table>
<a href="viewSkill">Skills</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
