<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Application</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeRefId"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>Leave Type</td><td><ws:property value="leaveName"/></td></tr>
<tr><td>Application Date</td><td><ws:property value="applicationDate"/></td></tr>
<tr><td>From</td><td><ws:property value="fromDate"/></td></tr>
<tr><td>To</td><td><ws:property value="toDate"/></td></tr>
<tr><td>Days</td><td><ws:property value="leaveDays"/></td></tr>
<tr><td>Reason</td><td><ws:property value="leaveReason"/></td></tr>
<tr><td>Status</td><td><ws:property value="leaveStatus"/></td></tr>
<tr><td>Remark</td><td><ws:property value="leaveRemark"/></td></tr>
</table>
<table><tr><th>Date</th><th>Day</th></tr>
<ws:iterator value="leaveDayList"><tr><td><ws:property value="leaveDate"/></td><td><ws:property value="leaveNameType"/></td></tr></ws:iterator>
</table>
<a href="viewEmployeeeCancelLeave">Back</a>
</body></html>
