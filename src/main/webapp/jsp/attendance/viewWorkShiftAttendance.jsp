<%@ include file="/jsp/common/header.jsp" %>
<h3>Work Shifts</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<script>function shiftGridActions(v, o, r) { return '<a href=viewShiftMasterAttendance?id='+r.id+'>View</a>'+' '+'<a href=editWorkShiftMasterAttendance?id='+r.id+'>Edit</a>'+' '+'<a href=delteWorkShiftMasterAttendance?id='+r.id+'>Delete</a>'; }</script>
<ws:url var="shiftGridUrl" action="viewListShiftMasterAttendance"></ws:url>
<wjg:grid id="shiftGrid" href="%{shiftGridUrl}" gridModel="model.attendanceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="shiftName" index="shift_name" title="Shift" sortable="true"/>
	<wjg:gridColumn name="startTime" index="start_time" title="Start" sortable="true"/>
	<wjg:gridColumn name="endTime" index="end_time" title="End" sortable="true"/>
	<wjg:gridColumn name="durationTime" index="duration" title="Duration" sortable="true"/>
	<wjg:gridColumn name="numberOfEmployee" title="Employees" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="shiftGridActions"/>
</wjg:grid>
</body></html>
