<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Types</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<a href="createLeaveType">New leave type</a><br/>
<script>function leaveTypeGridActions(v, o, r) { return '<a href=viewTypeRecordLeaveType?id='+r.id+'>View</a>'+' '+'<a href=createLeaveType?id='+r.id+'>Edit</a>'+' '+'<a href=deleteLeaveType?id='+r.id+'>Delete</a>'; }</script>
<ws:url var="leaveTypeGridUrl" action="listLeaveType"></ws:url>
<wjg:grid id="leaveTypeGrid" href="%{leaveTypeGridUrl}" gridModel="leaveTypeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave Type" sortable="true"/>
	<wjg:gridColumn name="leaveCategory" index="lc.category_name" title="Category" sortable="true"/>
	<wjg:gridColumn name="leaveDescription" index="lt.description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="leaveTypeGridActions"/>
</wjg:grid>
</body></html>
