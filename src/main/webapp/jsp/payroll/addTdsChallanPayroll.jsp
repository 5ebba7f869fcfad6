<%@ include file="/jsp/common/header.jsp" %>
<h3>New TDS Challan</h3>
<a href="tdsChallanPayroll">Back</a>
</body></html>
