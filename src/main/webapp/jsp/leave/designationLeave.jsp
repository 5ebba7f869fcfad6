<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave per Designation</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<a href="addDetailLeave">Assign a leave type</a><br/>
<script>function assignGridActions(v, o, r) { return '<a href=viewDetailRecordLeave?id='+r.id+'>View</a>'+' '+'<a href=addDetailLeave?id='+r.id+'>Edit</a>'+' '+'<a href=deleteAssignLeave?id='+r.id+'>Delete</a>'; }</script>
<ws:url var="assignGridUrl" action="assignDetailListLeave"></ws:url>
<wjg:grid id="assignGrid" href="%{assignGridUrl}" gridModel="leaveAssignList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave Type" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="d.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="designationName" index="de.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="numberOfDay" index="ld.number_of_days" title="Days per month" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="assignGridActions"/>
</wjg:grid>
</body></html>
