<%@ include file="/jsp/common/header.jsp" %>
<h3>Personal Details</h3>
<a href="viewRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Edit the personal details</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
