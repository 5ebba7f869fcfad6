<%@ include file="/jsp/common/header.jsp" %>
<h3>Document Types</h3>
<ws:form action="saveDocumentOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Document Type *</td><td><ws:textfield name="documentName" value="%{dto.documentName}"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="documentDescription" value="%{dto.documentDescription}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit value="Save & New"/>
</ws:form>
<a href="viewDocumentOrgResource">Back</a>
</body></html>
