<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Updates</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<script>function approvedGridActions(v, o, r) { return '<a href=viewApprovalReportLeave?id='+r.id+'>View</a>'; }</script>
<ws:url var="approvedGridUrl" action="employeeApprovalReportLeave"></ws:url>
<wjg:grid id="approvedGrid" href="%{approvedGridUrl}" gridModel="leaveApplicationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave" sortable="true"/>
	<wjg:gridColumn name="applicationDate" index="la.application_date" title="Applied" sortable="true"/>
	<wjg:gridColumn name="fromDate" index="la.from_date" title="From" sortable="true"/>
	<wjg:gridColumn name="toDate" index="la.to_date" title="To" sortable="true"/>
	<wjg:gridColumn name="leaveDays" index="la.number_of_days" title="Days" sortable="true"/>
	<wjg:gridColumn name="leaveStatus" index="la.leave_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="approvedGridActions"/>
</wjg:grid>
</body></html>
