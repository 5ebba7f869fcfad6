<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Qualification</h3>
<ws:form action="saveQualification" method="post" enctype="multipart/form-data">
<ws:hidden name="id"/><ws:hidden name="documentFilePath"/>
<table>
<tr><td>Degree *</td><td><ws:select name="degreeId" list="degreeList" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>University</td><td><ws:textfield name="university"/></td></tr>
<tr><td>College</td><td><ws:textfield name="collageName"/></td></tr>
<tr><td>Year of Passing</td><td><ws:textfield name="passingYear"/></td></tr>
<tr><td>Marks</td><td><ws:textfield name="totalMarks"/></td></tr>
<tr><td>Document</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewQualification">Education</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
