<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Certification</h3>
<ws:form action="saveCertificationQualification" method="post" enctype="multipart/form-data">
<ws:hidden name="id"/><ws:hidden name="documentFilePath"/>
<table>
<tr><td>Certification</td><td><ws:textfield name="certificationName"/></td></tr>
<tr><td>Institute</td><td><ws:textfield name="institute"/></td></tr>
<tr><td>Granted On</td><td><ws:textfield name="grantedDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Valid Till</td><td><ws:textfield name="validDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Document</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewCertificationQualification">Certifications</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
