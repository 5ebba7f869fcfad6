<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Loan</h3>
<a href="createApplicationLoan">New loan application</a>
</body></html>
