<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Type</h3>
<table>
<tr><td>Leave Type</td><td><ws:property value="leaveName"/></td></tr>
<tr><td>Category</td><td><ws:property value="leaveCategory"/></td></tr>
<tr><td>Description</td><td><ws:property value="leaveDescription"/></td></tr>
</table>
<table><tr><th>Policy</th><th>Status</th></tr>
<ws:iterator value="leavePolicyList"><tr><td><ws:property value="leavePolicyName"/></td><td><ws:property value="leavePolicyStatus"/></td></tr></ws:iterator>
</table>
<a href="viewLeaveType">Back</a>
</body></html>
