<%@ include file="/jsp/common/header.jsp" %>
<h3>New IT Limit</h3>
<a href="iTLimitPayroll">Back</a>
</body></html>
