<%@ include file="/jsp/common/header.jsp" %>
<h3>ESIC Challan Settlement</h3>
<a href="addEsicChallanSettlementPayroll">New ESIC Challan Settlement</a>
</body></html>
