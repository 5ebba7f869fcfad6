<%@ include file="/jsp/common/header.jsp" %>
<h3>Languages</h3>
<ws:form action="saveLanguageOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Language *</td><td><ws:textfield name="languageName" value="%{dto.languageName}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewLanguageOrgResource">Back</a>
</body></html>
