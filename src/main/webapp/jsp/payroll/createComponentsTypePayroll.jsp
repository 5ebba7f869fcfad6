<%@ include file="/jsp/common/header.jsp" %>
<h3>Payroll Component Type</h3>
<ws:form action="saveComponentTypePayroll" method="post">
<table>
<tr><td>Component Type *</td><td><ws:textfield name="componentTypeName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="componentsTypeMasterPayroll">Back</a>
</body></html>
