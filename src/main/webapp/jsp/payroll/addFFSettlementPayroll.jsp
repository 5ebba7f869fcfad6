<%@ include file="/jsp/common/header.jsp" %>
<h3>New Full and Final Settlement</h3>
<a href="FFSettlementPayroll">Back</a>
</body></html>
