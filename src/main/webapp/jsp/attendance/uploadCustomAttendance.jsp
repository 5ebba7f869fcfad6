<%@ include file="/jsp/common/header.jsp" %>
<h3>Import Attendance: columns</h3>
<ws:form action="saveUploadAttendance" method="post">
<ws:hidden name="uploadFileName"/>
<table>
<tr><td>DATE column</td><td><ws:select name="uploadDate" list="originalCol" value="%{mappingCol['DATE']}"/></td></tr>
<tr><td>EMPLOYEE CODE column</td><td><ws:select name="uploadEmployeeCode" list="originalCol" value="%{mappingCol['EMPLOYEE CODE']}"/></td></tr>
<tr><td>IN TIME column</td><td><ws:select name="uploadInTime" list="originalCol" value="%{mappingCol['IN TIME']}"/></td></tr>
<tr><td>OUT TIME column</td><td><ws:select name="uploadOutTime" list="originalCol" value="%{mappingCol['OUT TIME']}"/></td></tr>
<tr><td>Date format</td><td><ws:textfield name="customeDateFormate" value="yyyy-MM-dd"/></td></tr>
<tr><td>Time format</td><td><ws:textfield name="customeTimeFormate" value="HH:mm"/></td></tr>
</table>
<ws:submit value="Import"/>
</ws:form>
<a href="uploadAttendance">Back</a>
</body></html>
