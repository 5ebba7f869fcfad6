<%@ include file="/jsp/common/header.jsp" %>
<h3>On Leave Today</h3>
<table><tr><th>Department</th><th>On leave</th></tr>
<ws:iterator value="leaveListByDate"><tr><td><ws:property value="departmentName"/></td><td><ws:property value="numberOfLeave"/></td></tr></ws:iterator>
</table>
<a href="applicationLeave">Leave applications</a>
</body></html>
