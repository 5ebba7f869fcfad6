<%@ include file="/jsp/common/header.jsp" %>
<h3>Full and Final Settlement</h3>
<a href="addFFSettlementPayroll">New Full and Final Settlement</a>
</body></html>
