<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Approval Report</h3>
<a href="employeeReport">Reports</a>
<form id="leaveApprovalReportFilter" onsubmit="jQuery.publish('leaveApprovalReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Leave type</td><td><input type="text" name="leaveType"/></td></tr>
<tr><td>From (yyyy-mm-dd)</td><td><input type="text" name="fromDate"/></td></tr>
<tr><td>To (yyyy-mm-dd)</td><td><input type="text" name="toDate"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function leaveApprovalReportLinks(id, opt, o) { return '<a href=viewApprovalReportLeave?id='+id+'>View</a>'; }
</script>
<ws:url var="leaveApprovalReportUrl" action="employeeApprovalReportLeave"/>
<wjg:grid id="leaveApprovalReportGrid" href="%{leaveApprovalReportUrl}" gridModel="leaveApplicationList" dataType="json" pager="true" formIds="leaveApprovalReportFilter" reloadTopics="leaveApprovalReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeRefId" title="Code" sortable="false"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="leaveName" title="Leave" sortable="false"/>
	<wjg:gridColumn name="applicationDate" title="Applied" sortable="false"/>
	<wjg:gridColumn name="fromDate" title="From" sortable="false"/>
	<wjg:gridColumn name="toDate" title="To" sortable="false"/>
	<wjg:gridColumn name="leaveDays" title="Days" sortable="false"/>
	<wjg:gridColumn name="leaveStatus" title="Status" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="leaveApprovalReportLinks"/>
</wjg:grid>
</body></html>
