<%@ include file="/jsp/common/header.jsp" %>
<h3>Settlement</h3>
<a href="addSettlementPayroll">New Settlement</a>
</body></html>
