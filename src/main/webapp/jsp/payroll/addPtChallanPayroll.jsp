<%@ include file="/jsp/common/header.jsp" %>
<h3>New PT Challan</h3>
<a href="ptChallanPayroll">Back</a>
</body></html>
