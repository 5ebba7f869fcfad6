<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Transfer</h3>
<ws:form action="requestEmployeeTransfer" method="post">
<ws:hidden name="transferId"/>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Employee (id) *</td><td><ws:textfield name="transferEmpId"/></td></tr>
<tr><td>Department (id) *</td><td><ws:textfield name="departmentId"/></td></tr>
<tr><td>Designation (id) *</td><td><ws:textfield name="designationId"/></td></tr>
<tr><td>To Location</td><td><ws:if test="branchOfficeMap != null"><ws:select name="transferBranchOfficeId" list="branchOfficeMap" value="%{traferToBranchOfficeId}"/></ws:if></td></tr>
<tr><td>Transfer (relieve) Date *</td><td><ws:textfield name="transferDate" value="%{transferDate != null ? transferDate : relieveDate}"/></td></tr>
<tr><td>Reason *</td><td><ws:textarea name="transferReason"/></td></tr>
</table>
<ws:submit value="Update"/>
</ws:form>
<a href="viewTransfer">Transfers</a>
</body></html>
