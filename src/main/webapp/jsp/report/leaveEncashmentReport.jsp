<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Encashment Report</h3>
<a href="employeeReport">Reports</a>
<form id="leaveEncashmentReportFilter" onsubmit="jQuery.publish('leaveEncashmentReportReload'); return false;">
<table>
<tr><td>Leave type</td><td><input type="text" name="leaveType"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="leaveEncashmentReportUrl" action="encashmentListLeave"/>
<wjg:grid id="leaveEncashmentReportGrid" href="%{leaveEncashmentReportUrl}" gridModel="encashmentLeaveList" dataType="json" pager="true" formIds="leaveEncashmentReportFilter" reloadTopics="leaveEncashmentReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="leaveName" title="Leave" sortable="false"/>
	<wjg:gridColumn name="encashDays" title="Days" sortable="false"/>
	<wjg:gridColumn name="encashApplicationDate" title="Applied" sortable="false"/>
	<wjg:gridColumn name="encashmentLeaveStatus" title="Status" sortable="false"/>
</wjg:grid>
</body></html>
