<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Type</h3>
<ws:form action="saveLoan" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Loan Name *</td><td><ws:textfield name="loanName"/></td></tr>
<tr><td>Loan Limit *</td><td><ws:textfield name="loanLimit"/></td></tr>
<tr><td>Description *</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="masterLoan">Loan types</a>
</body></html>
