<%@ include file="/jsp/common/header.jsp" %>
<h3>PT Challan</h3>
<a href="addPtChallanPayroll">New PT Challan</a>
</body></html>
