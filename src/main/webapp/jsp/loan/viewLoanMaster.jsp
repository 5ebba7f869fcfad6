<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Type</h3>
<table>
<tr><td>Loan Name</td><td><ws:property value="loanName"/></td></tr>
<tr><td>Loan Limit</td><td><ws:property value="loanLimit"/></td></tr>
<tr><td>Description</td><td><ws:property value="description"/></td></tr>
<tr><td>Created</td><td><ws:property value="createDate"/></td></tr>
</table>
<a href="masterLoan">Loan types</a>
</body></html>
