<%@ include file="/jsp/common/header.jsp" %>
<h3>New Official Document</h3>
<ws:form action="saveDocumentOfficial" method="post" enctype="multipart/form-data">
<ws:hidden name="id" value="0"/>
<table>
<tr><td>Document Type *</td><td><ws:select name="documentTypeId" list="documentTypeListMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Document</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewDocumentOfficial">Official documents</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
