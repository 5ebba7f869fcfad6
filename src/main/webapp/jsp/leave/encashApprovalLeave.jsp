<%@ include file="/jsp/common/header.jsp" %>
<h3>Encashment Approval</h3>
Leave: <a href="holidayLeave">Holidays</a> | <a href="viewLeaveType">Leave types</a> | <a href="designationLeave">Leave per designation</a> |
<a href="applicationLeave">Applications</a> | <a href="approveLeave">Approval</a> | <a href="adminApproveLeave">Admin approval</a> |
<a href="viewEmployeeeCancelLeave">Cancellation approval</a> | <a href="balanceLeave">Balances</a> | <a href="carryForwardLeave">Carry forward</a> |
<a href="encashmentLeave">Encashment</a> | <a href="encashApprovalLeave">Encashment approval</a> | <a href="employeeLeave">My leave</a><br/>
<ws:url var="encashApproveGridUrl" action="encashmentListEmpApprovalLeave"></ws:url>
<wjg:grid id="encashApproveGrid" href="%{encashApproveGridUrl}" gridModel="encashmentApprovalLeaveList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="id" index="ec.id" title="Encashment id" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="d.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="leaveName" index="lt.leave_name" title="Leave" sortable="true"/>
	<wjg:gridColumn name="encashApplicationDate" index="ec.application_date" title="Applied" sortable="true"/>
	<wjg:gridColumn name="encashDays" index="ec.encashed_days" title="Days" sortable="true"/>
	<wjg:gridColumn name="encashmentLeaveStatus" index="ec.encashment_status" title="Status" sortable="true"/>
</wjg:grid>
<ws:form action="changeStatusEncashmentLeave" method="post">
Encashment ids (comma separated) <ws:textfield name="leaveStatusAppId"/>
Status <ws:select name="leaveStatusId" list="#{1:'Approve', 2:'Hold', 3:'Reject'}"/>
Remark <ws:textfield name="leaveRemark"/>
<ws:submit value="Change status"/>
</ws:form>
</body></html>
