<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Payroll Component Type</h3>
<ws:form action="updateComponentTypePayroll" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Component Type *</td><td><ws:textfield name="componentTypeName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="componentsTypeMasterPayroll">Back</a>
</body></html>
