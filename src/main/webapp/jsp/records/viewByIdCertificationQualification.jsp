<%@ include file="/jsp/common/header.jsp" %>
<h3>Certification</h3>
<table>
<tr><td>Certification</td><td><ws:property value="certificationName"/></td></tr>
<tr><td>Institute</td><td><ws:property value="institute"/></td></tr>
<tr><td>Granted On</td><td><ws:property value="grantedDate"/></td></tr>
<tr><td>Valid Till</td><td><ws:property value="validDate"/></td></tr>
<tr><td>Document</td><td><ws:if test="documentFilePath != null && documentFilePath != ''"><a href="<ws:url action="downloadDocQualification"><ws:param name="documentFilePath" value="documentFilePath"/></ws:url>"><ws:property value="documentFilePath"/></a></ws:if></td></tr>
</table>
<a href="viewCertificationQualification">Certifications</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
