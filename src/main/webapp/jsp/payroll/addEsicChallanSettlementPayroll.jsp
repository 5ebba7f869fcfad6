<%@ include file="/jsp/common/header.jsp" %>
<h3>New ESIC Challan Settlement</h3>
<a href="esicChallanSettlementPayroll">Back</a>
</body></html>
