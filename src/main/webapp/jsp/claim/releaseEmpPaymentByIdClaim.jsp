<%@ include file="/jsp/common/header.jsp" %>
<h3>Release Claim Payment</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Claim</td><td><ws:property value="claimName"/></td></tr>
<tr><td>Claim Amount</td><td><ws:property value="claimAmt"/></td></tr>
<tr><td>Pending Amount</td><td><ws:property value="pendingAmount"/></td></tr>
</table>
<ws:form action="saveEmpReleasePaymentByIdClaim" method="post">
<ws:hidden name="id"/><ws:hidden name="employeeId"/><ws:hidden name="pendingAmount"/><ws:hidden name="fixedAmount" value="%{claimAmt}"/>
<table>
<tr><td>Payment Date *</td><td><ws:textfield name="paymentDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Release Amount *</td><td><ws:textfield name="releaseAmount" value="%{releaseAmount > 0 ? releaseAmount : pendingAmount}"/></td></tr>
<tr><td>Payment Type</td><td><ws:if test="paymentTypePermissionMap != null"><ws:select name="paymentTypeId" list="paymentTypePermissionMap"/></ws:if></td></tr>
<tr><td>Bank</td><td><ws:if test="bankTypePermissionMap != null"><ws:select name="bankTypeId" list="bankTypePermissionMap" headerKey="0" headerValue="-"/></ws:if></td></tr>
<tr><td>Cheque No</td><td><ws:textfield name="chequeNo"/></td></tr>
<tr><td>Cheque Date</td><td><ws:textfield name="chequeDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Comment</td><td><ws:textarea name="comment"/></td></tr>
</table>
<ws:submit value="Release"/>
</ws:form>
<a href="viewPaymentToEmployeeClaim">Payment</a>
</body></html>
