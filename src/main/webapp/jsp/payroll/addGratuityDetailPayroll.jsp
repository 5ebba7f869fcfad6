<%@ include file="/jsp/common/header.jsp" %>
<h3>New Gratuity Detail</h3>
<a href="gratuityDetailPayroll">Back</a>
</body></html>
