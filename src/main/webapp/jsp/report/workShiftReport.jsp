<%@ include file="/jsp/common/header.jsp" %>
<h3>Work Shift Report</h3>
<a href="employeeReport">Reports</a>
<form id="workShiftReportFilter" onsubmit="jQuery.publish('workShiftReportReload'); return false;">
<table>
<tr><td>Shift</td><td><input type="text" name="shiftName"/></td></tr>
<tr><td>Employee name</td><td><input type="text" name="firstName"/></td></tr>
<tr><td>Department id</td><td><input type="text" name="departmentId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="workShiftReportUrl" action="workShiftAssignListAttendance"/>
<wjg:grid id="workShiftReportGrid" href="%{workShiftReportUrl}" gridModel="model.officeShiftEmployeeList" dataType="json" pager="true" formIds="workShiftReportFilter" reloadTopics="workShiftReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeRefId" title="Code" sortable="false"/>
	<wjg:gridColumn name="firstName" title="First Name" sortable="false"/>
	<wjg:gridColumn name="lastName" title="Last Name" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="shiftName" title="Shift" sortable="false"/>
	<wjg:gridColumn name="startTime" title="Start" sortable="false"/>
	<wjg:gridColumn name="endTime" title="End" sortable="false"/>
	<wjg:gridColumn name="date" title="Assigned On" sortable="false"/>
</wjg:grid>
</body></html>
