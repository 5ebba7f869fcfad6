<%@ include file="/jsp/common/header.jsp" %>
<h3>New ESIC Challan</h3>
<a href="esicChallanPayroll">Back</a>
</body></html>
