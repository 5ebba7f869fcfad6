<%@ include file="/jsp/common/header.jsp" %>
<h3>Qualification</h3>
<table>
<tr><td>Degree</td><td><ws:property value="degreeName"/></td></tr>
<tr><td>University</td><td><ws:property value="university"/></td></tr>
<tr><td>College</td><td><ws:property value="collageName"/></td></tr>
<tr><td>Year of Passing</td><td><ws:property value="passingYear"/></td></tr>
<tr><td>Marks</td><td><ws:property value="totalMarks"/></td></tr>
<tr><td>Document</td><td><ws:if test="documentFilePath != null && documentFilePath != ''"><a href="<ws:url action="downloadDocQualification"><ws:param name="documentFilePath" value="documentFilePath"/></ws:url>"><ws:property value="documentFilePath"/></a></ws:if></td></tr>
</table>
<a href="viewQualification">Education</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
