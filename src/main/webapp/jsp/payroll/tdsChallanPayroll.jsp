<%@ include file="/jsp/common/header.jsp" %>
<h3>TDS Challan</h3>
<a href="addTdsChallanPayroll">New TDS Challan</a>
</body></html>
