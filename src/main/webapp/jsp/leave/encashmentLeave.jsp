<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Encashment</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<a href="createEncashLeave">Apply for encashment</a><br/>
<script>function encashGridActions(v, o, r) { return '<a href=createEncashLeave?id='+r.id+'>Edit</a>'+' '+'<a href=deleteEncashLeave?id='+r.id+'>Delete</a>'; }</script>
<ws:url var="encashGridUrl" action="encashmentListLeave"></ws:url>
<wjg:grid id="encashGrid" href="%{encashGridUrl}" gridModel="encashmentLeaveList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave" sortable="true"/>
	<wjg:gridColumn name="encashApplicationDate" index="ec.application_date" title="Applied" sortable="true"/>
	<wjg:gridColumn name="encashDays" index="ec.encashed_days" title="Days" sortable="true"/>
	<wjg:gridColumn name="encashmentLeaveStatus" index="ec.encashment_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="encashGridActions"/>
</wjg:grid>
</body></html>
