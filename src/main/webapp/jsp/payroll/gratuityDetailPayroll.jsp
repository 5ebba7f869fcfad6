<%@ include file="/jsp/common/header.jsp" %>
<h3>Gratuity Detail</h3>
<a href="addGratuityDetailPayroll">New Gratuity Detail</a>
</body></html>
