<%@ include file="/jsp/common/header.jsp" %>
<h3>Insurance Type</h3>
<ws:form action="saveInsuranceMaster" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Insurance Type *</td><td><ws:textfield name="insuranceName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="insuranceDescription"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="insuranceMaster">Back</a>
</body></html>
