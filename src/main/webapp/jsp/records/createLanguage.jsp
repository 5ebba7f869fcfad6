<%@ include file="/jsp/common/header.jsp" %>
<h3>New Language</h3>
<ws:form action="saveLanguage" method="post">
<ws:hidden name="id" value="0"/>
<table>
<tr><td>Language *</td><td><ws:select name="languageId" list="masterLanguageList" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Known</td><td><ws:checkboxlist name="knownList" list="{'Read','Write','Speak'}"/></td></tr>
<tr><td>Proficiency</td><td><ws:textfield name="proficiency"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewLanguage">Languages</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
