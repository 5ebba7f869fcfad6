<%@ include file="/jsp/common/header.jsp" %>
<h3>Import Break Times</h3>
Attendance: <a href="viewAttendance">Attendance and breaks</a> | <a href="createAttendance">Attendance entry</a> |
<a href="presentAbsentAttendance">Day report</a> | <a href="shiftMasterAttendance">Work shifts</a> |
<a href="assignShiftAttendance">Shift assignment</a> | <a href="uploadAttendance">Import attendance</a> |
<a href="uploadBreakAttendance">Import breaks</a> | <a href="viewEmployeeSideAttendance">My attendance</a><br/>
<ws:form action="uploadBreakCustomAttendance" method="post" enctype="multipart/form-data">
CSV file (header: DATE,EMPLOYEE CODE,BREAK TYPE,OUT TIME,IN TIME,REMARK) <ws:file name="uploadFile"/>
<ws:submit value="Upload"/>
</ws:form>
</body></html>
