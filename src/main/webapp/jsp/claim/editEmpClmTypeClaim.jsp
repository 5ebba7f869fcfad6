<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Claim Type</h3>
<ws:form action="updateEmpClmTypeClaim" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Claim Type *</td><td><ws:textfield name="claimName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit value="Update"/>
</ws:form>
<a href="viewEmpClmTypeMasterClaim">Claim types</a>
</body></html>
