<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Balances</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<ws:url var="balanceGridUrl" action="employeeListBalanceLeave"></ws:url>
<wjg:grid id="balanceGrid" href="%{balanceGridUrl}" gridModel="leaveBalanceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="emp.first_name" title="First Name" sortable="true"/>
	<wjg:gridColumn name="lastName" index="emp.last_name" title="Last Name" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="de.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="designationName" index="deg.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave" sortable="true"/>
	<wjg:gridColumn name="numberOfDay" title="Days per month" sortable="false"/>
	<wjg:gridColumn name="totalAssignLeave" title="Assigned this year" sortable="false"/>
	<wjg:gridColumn name="leaveTaken" title="Taken this month" sortable="false"/>
	<wjg:gridColumn name="leaveBalance" title="Balance" sortable="false"/>
</wjg:grid>
</body></html>
