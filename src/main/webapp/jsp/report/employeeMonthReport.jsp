<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Month Report</h3>
<a href="employeeReport">Reports</a>
<form id="employeeMonthReportFilter" onsubmit="jQuery.publish('employeeMonthReportReload'); return false;">
<table>
<tr><td>Employee id</td><td><input type="text" name="employeeId"/></td></tr>
<tr><td>Employee id (for the shift)</td><td><input type="text" name="employeeReportToId"/></td></tr>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>A day of the month (yyyy-mm-dd)</td><td><input type="text" name="date"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="employeeMonthReportUrl" action="selectMonthReportEmployee"/>
<wjg:grid id="employeeMonthReportGrid" href="%{employeeMonthReportUrl}" gridModel="empMonthReportList" dataType="json" pager="true" formIds="employeeMonthReportFilter" reloadTopics="employeeMonthReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="date" title="Date" sortable="false"/>
	<wjg:gridColumn name="attendanceFlag" title="Status" sortable="false"/>
	<wjg:gridColumn name="inTime" title="In" sortable="false"/>
	<wjg:gridColumn name="outTime" title="Out" sortable="false"/>
	<wjg:gridColumn name="leaveName" title="Leave" sortable="false"/>
	<wjg:gridColumn name="leaveType" title="Leave Day" sortable="false"/>
	<wjg:gridColumn name="leaveHolidayName" title="Holiday" sortable="false"/>
</wjg:grid>
</body></html>
