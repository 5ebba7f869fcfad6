<%@ include file="/jsp/common/header.jsp" %>
<h3>New PF Challan</h3>
<a href="pfChallanPayroll">Back</a>
</body></html>
