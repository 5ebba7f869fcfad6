<%@ include file="/jsp/common/header.jsp" %>
<h3>Performance</h3>
<a href="addPerformancePayroll">New Performance</a>
</body></html>
