<%@ include file="/jsp/common/header.jsp" %>
<h3>Official Document</h3>
<table>
<tr><td>Document Type</td><td><ws:property value="documentType"/></td></tr>
<tr><td>Document</td><td><ws:if test="documentFilePath != null && documentFilePath != ''"><a href="<ws:url action="downloadDocumentOfficial"><ws:param name="documentFilePath" value="documentFilePath"/></ws:url>"><ws:property value="documentFilePath"/></a></ws:if></td></tr>
<tr><td>Updated</td><td><ws:property value="lastUpdate"/></td></tr>
</table>
<a href="viewDocumentOfficial">Official documents</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
