<%@ include file="/jsp/common/header.jsp" %>
<h3>My Leave Balance</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<a href="createApplicationEmployeeLeave">My balance and apply for leave</a><br/>
<ws:url var="carryGridUrl" action="listOfCarryForwardLeave"></ws:url>
<wjg:grid id="carryGrid" href="%{carryGridUrl}" gridModel="leaveCarryForwordList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave" sortable="true"/>
	<wjg:gridColumn name="numberOfDay" title="Days per month" sortable="false"/>
	<wjg:gridColumn name="leaveTaken" title="Taken this month" sortable="false"/>
	<wjg:gridColumn name="carryForwardDays" title="Carried forward" sortable="false"/>
	<wjg:gridColumn name="leaveBalance" title="Balance" sortable="false"/>
	<wjg:gridColumn name="cfType" title="Type" sortable="false"/>
</wjg:grid>
</body></html>
