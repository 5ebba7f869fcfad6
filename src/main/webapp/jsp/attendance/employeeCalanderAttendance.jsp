<%@ include file="/jsp/common/header.jsp" %>
<h3>My Attendance Calendar</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<script>function myAttendanceGridActions(v, o, r) { return '<a href=viewEmployeeReportAttendance?attendanceId='+r.attendanceId+'>View</a>'; }</script>
<ws:url var="myAttendanceGridUrl" action="masterReportAttendance"><ws:param name="employeeSearchId" value="%{#session.SESSION_LOGIN_ID}"/></ws:url>
<wjg:grid id="myAttendanceGrid" href="%{myAttendanceGridUrl}" gridModel="model.masterAttendanceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="attendanceId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="date" index="attendance_date" title="Date" sortable="true"/>
	<wjg:gridColumn name="inTime" index="in_time" title="In Time" sortable="true"/>
	<wjg:gridColumn name="outTime" index="out_time" title="Out Time" sortable="true"/>
	<wjg:gridColumn name="workingTime" title="Working Time" sortable="false"/>
	<wjg:gridColumn name="totalBreakTime" title="Break Time" sortable="false"/>
	<wjg:gridColumn name="attendanceId" title="Actions" sortable="false" formatter="myAttendanceGridActions"/>
</wjg:grid>
</body></html>
