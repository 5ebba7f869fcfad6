<%@ include file="/jsp/common/header.jsp" %>
<h3>Payment Process</h3>
<a href="addPaymentProcessPayroll">New Payment Process</a>
</body></html>
