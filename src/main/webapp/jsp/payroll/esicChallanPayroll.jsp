<%@ include file="/jsp/common/header.jsp" %>
<h3>ESIC Challan</h3>
<a href="addEsicChallanPayroll">New ESIC Challan</a>
</body></html>
