<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan</h3>
<a href="createApplicationLoan">New loan application</a> | <a href="masterLoan">Loan types</a>
</body></html>
