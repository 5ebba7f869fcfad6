<%@ include file="/jsp/common/header.jsp" %>
<h3>New Performance</h3>
<a href="performancePayroll">Back</a>
</body></html>
