<%@ include file="/jsp/common/header.jsp" %>
<h3>Attendance Report</h3>
<a href="employeeReport">Reports</a>
<form id="attendanceReportFilter" onsubmit="jQuery.publish('attendanceReportReload'); return false;">
<table>
<tr><td>From date (yyyy-mm-dd)</td><td><input type="text" name="date"/></td></tr>
<tr><td>To date (yyyy-mm-dd)</td><td><input type="text" name="toDate"/></td></tr>
<tr><td>Employee name</td><td><input type="text" name="firstName"/></td></tr>
<tr><td>Department id</td><td><input type="text" name="departmentId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="attendanceReportUrl" action="masterReportAttendance"/>
<wjg:grid id="attendanceReportGrid" href="%{attendanceReportUrl}" gridModel="model.masterAttendanceList" dataType="json" pager="true" formIds="attendanceReportFilter" reloadTopics="attendanceReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="date" title="Date" sortable="false"/>
	<wjg:gridColumn name="employeeRefId" title="Code" sortable="false"/>
	<wjg:gridColumn name="firstName" title="First Name" sortable="false"/>
	<wjg:gridColumn name="lastName" title="Last Name" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="inTime" title="In" sortable="false"/>
	<wjg:gridColumn name="outTime" title="Out" sortable="false"/>
	<wjg:gridColumn name="workingTime" title="Working" sortable="false"/>
	<wjg:gridColumn name="lateHour" title="Late" sortable="false"/>
	<wjg:gridColumn name="totalBreakTime" title="Breaks" sortable="false"/>
</wjg:grid>
</body></html>
