<%@ include file="/jsp/common/header.jsp" %>
<h3>PF Challan</h3>
<a href="addPfChallanPayroll">New PF Challan</a>
</body></html>
