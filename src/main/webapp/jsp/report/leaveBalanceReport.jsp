<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Balance Report</h3>
<a href="employeeReport">Reports</a>
<form id="leaveBalanceReportFilter" onsubmit="jQuery.publish('leaveBalanceReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Department</td><td><input type="text" name="departmentSearch"/></td></tr>
<tr><td>Job title</td><td><input type="text" name="designationName"/></td></tr>
<tr><td>Leave type</td><td><input type="text" name="leaveType"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="leaveBalanceReportUrl" action="employeeListBalanceLeave"/>
<wjg:grid id="leaveBalanceReportGrid" href="%{leaveBalanceReportUrl}" gridModel="leaveBalanceList" dataType="json" pager="true" formIds="leaveBalanceReportFilter" reloadTopics="leaveBalanceReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="First Name" sortable="false"/>
	<wjg:gridColumn name="lastName" title="Last Name" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="designationName" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="leaveName" title="Leave" sortable="false"/>
	<wjg:gridColumn name="totalAssignLeave" title="Assigned" sortable="false"/>
	<wjg:gridColumn name="leaveTaken" title="Taken" sortable="false"/>
	<wjg:gridColumn name="leaveBalance" title="Balance" sortable="false"/>
</wjg:grid>
</body></html>
