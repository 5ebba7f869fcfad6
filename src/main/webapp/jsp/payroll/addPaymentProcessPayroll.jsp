<%@ include file="/jsp/common/header.jsp" %>
<h3>New Payment Process</h3>
<a href="paymentProcessPayroll">Back</a>
</body></html>
