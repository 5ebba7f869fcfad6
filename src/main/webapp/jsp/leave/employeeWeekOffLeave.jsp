<%@ include file="/jsp/common/header.jsp" %>
<h3>Week-offs per Employee</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<p>An employee's week-offs are the days his work shift does not work; they are left out of his leave days.</p>
<a href="assignShiftAttendance">Shift assignment</a> | <a href="shiftMasterAttendance">Work shifts</a><br/>
</body></html>
