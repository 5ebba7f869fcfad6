<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Approval</h3>
<a href="viewAprovaLoan">Applications waiting for a decision</a>
</body></html>
