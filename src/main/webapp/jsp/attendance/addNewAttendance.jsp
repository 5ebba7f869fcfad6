<%@ include file="/jsp/common/header.jsp" %>
<h3>New Attendance</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<a href="createAttendance">Attendance entry</a> | <a href="uploadAttendance">Import attendance</a><br/>
</body></html>
