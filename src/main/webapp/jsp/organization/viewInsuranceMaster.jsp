<%@ include file="/jsp/common/header.jsp" %>
<h3>Insurance Types</h3>
<p><a href="insuranceMaster">Insurance types</a> | <a href="addInsuranceMaster">New insurance type</a></p>
</body></html>
