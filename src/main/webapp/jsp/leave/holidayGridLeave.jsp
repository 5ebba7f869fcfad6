<%@ include file="/jsp/common/header.jsp" %>
<h3>Holidays</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<a href="createHolidayLeave">New holiday</a><br/>
<script>function holidayGridActions(v, o, r) { return '<a href=viewHolidayLeave?id='+r.id+'>View</a>'+' '+'<a href=createHolidayLeave?id='+r.id+'>Edit</a>'+' '+'<a href=deleteHolidayLeave?id='+r.id+'>Delete</a>'; }</script>
<ws:url var="holidayGridUrl" action="holidayListLeave"></ws:url>
<wjg:grid id="holidayGrid" href="%{holidayGridUrl}" gridModel="holidayList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="holidayName" index="leave_holiday_name" title="Holiday" sortable="true"/>
	<wjg:gridColumn name="holidayFromDate" index="leave_from_date" title="From" sortable="true"/>
	<wjg:gridColumn name="holidayToDate" index="leave_to_date" title="To" sortable="true"/>
	<wjg:gridColumn name="numberOfDay" index="leave_no_days" title="Days" sortable="true"/>
	<wjg:gridColumn name="holidayDescription" title="Description" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="holidayGridActions"/>
</wjg:grid>
</body></html>
