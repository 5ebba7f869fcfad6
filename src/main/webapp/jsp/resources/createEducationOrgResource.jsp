<%@ include file="/jsp/common/header.jsp" %>
<h3>Education Levels</h3>
<ws:form action="saveEducationOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Education Level *</td><td><ws:textfield name="educationLevel" value="%{dto.educationLevel}"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="educationDescription" value="%{dto.educationDescription}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit value="Save & New"/>
</ws:form>
<a href="viewEducationOrgResource">Back</a>
</body></html>
