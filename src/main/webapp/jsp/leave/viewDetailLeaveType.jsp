<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Type</h3>
<table>
<tr><td>Leave Type</td><td><ws:property value="leaveName"/></td></tr>
<tr><td>Category</td><td><ws:property value="leaveCategory"/></td></tr>
<tr><td>Description</td><td><ws:property value="leaveDescription"/></td></tr>
</table>
<a href="viewLeaveType">Back</a>
</body></html>
