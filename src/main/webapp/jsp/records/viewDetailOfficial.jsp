<%@ include file="/jsp/common/header.jsp" %>
<h3>Official Details</h3>
<a href="createDetailOfficial">Official details</a> | <a href="viewDocumentOfficial">Official documents</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
