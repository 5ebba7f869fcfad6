<%@ include file="/jsp/common/header.jsp" %>
<h3>Present and Absent</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<ws:form action="presentAbsentAttendance" method="get">Date (yyyy-MM-dd) <ws:textfield name="date"/> <ws:submit value="Show"/></ws:form>
<ws:url var="dayReportUrl" action="employeeReportAttendance"><ws:param name="date" value="%{date}"/></ws:url>
<wjg:grid id="dayReport" href="%{dayReportUrl}" gridModel="model.attendanceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="empId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="shiftName" index="shift_name" title="Shift" sortable="true"/>
	<wjg:gridColumn name="inTime" index="in_time" title="In Time" sortable="true"/>
	<wjg:gridColumn name="outTime" index="out_time" title="Out Time" sortable="true"/>
	<wjg:gridColumn name="workingTime" title="Working Time" sortable="false"/>
	<wjg:gridColumn name="lateHour" title="Late" sortable="false"/>
	<wjg:gridColumn name="dayStatus" title="Status" sortable="false"/>
</wjg:grid>
</body></html>
