<%@ include file="/jsp/common/header.jsp" %>
<h3>Bonus</h3>
<a href="addBonusPayroll">New Bonus</a>
</body></html>
