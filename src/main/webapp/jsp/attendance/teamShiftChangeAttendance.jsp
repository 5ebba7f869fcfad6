<%@ include file="/jsp/common/header.jsp" %>
<h3>Team Shift Change</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<script>function assignGridActions(v, o, r) { return '<a href=viewShiftAttendance?id='+r.id+'>View</a>'+' '+'<a href=viewEmployeeShiftByIdAttendance?id='+r.id+'>Change</a>'+' '+'<a href=deleteEmployeeShiftAttendance?id='+r.id+'>Delete</a>'; }</script>
<ws:url var="assignGridUrl" action="workShiftAssignListAttendance"></ws:url>
<wjg:grid id="assignGrid" href="%{assignGridUrl}" gridModel="model.officeShiftEmployeeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="job_title" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="shiftName" index="shift_name" title="Shift" sortable="true"/>
	<wjg:gridColumn name="date" index="created_date" title="Assigned" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="assignGridActions"/>
</wjg:grid>
</body></html>
