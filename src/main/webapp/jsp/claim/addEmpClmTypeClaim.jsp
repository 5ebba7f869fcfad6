<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Type</h3>
<ws:form action="saveEmpClmTypeClaim" method="post">
<table>
<tr><td>Claim Type *</td><td><ws:textfield name="claimName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewEmpClmTypeMasterClaim">Claim types</a>
</body></html>
