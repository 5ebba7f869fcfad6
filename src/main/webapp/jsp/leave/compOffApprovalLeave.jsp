<%@ include file="/jsp/common/header.jsp" %>
<h3>Comp-off Approval</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<p>Compensatory off is applied for and approved as a leave application of a comp-off leave type.</p>
<a href="approveLeave">Approval</a><br/>
</body></html>
