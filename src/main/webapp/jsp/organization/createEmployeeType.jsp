<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Type</h3>
<ws:form action="saveEmployeeType" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Employee Type *</td><td><ws:textfield name="employeeType" value="%{dto.employeeType}"/></td></tr>
<tr><td>Description *</td><td><ws:textarea name="description" value="%{dto.description}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
</body></html>
