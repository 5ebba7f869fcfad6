<%@ include file="/jsp/common/header.jsp" %>
<h3>Language</h3>
<table>
<tr><td>Language</td><td><ws:property value="language"/></td></tr>
<tr><td>Known</td><td><ws:iterator value="knownList" status="s"><ws:property/><ws:if test="!#s.last">, </ws:if></ws:iterator></td></tr>
<tr><td>Proficiency</td><td><ws:property value="proficiency"/></td></tr>
</table>
<a href="viewLanguage">Languages</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
