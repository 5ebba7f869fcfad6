<%@ include file="/jsp/common/header.jsp" %>
<h3>New Bonus</h3>
<a href="bonusPayroll">Back</a>
</body></html>
