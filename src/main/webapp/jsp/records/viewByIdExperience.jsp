<%@ include file="/jsp/common/header.jsp" %>
<h3>Experience</h3>
<table>
<tr><td>Organization</td><td><ws:property value="lastOrganization"/></td></tr>
<tr><td>Experience (years)</td><td><ws:property value="experienceYear"/></td></tr>
<tr><td>Document</td><td><ws:if test="experienceDocumentFilePath != null && experienceDocumentFilePath != ''"><a href="<ws:url action="downloadDocExperience"><ws:param name="experienceDocumentFilePath" value="experienceDocumentFilePath"/></ws:url>"><ws:property value="experienceDocumentFilePath"/></a></ws:if></td></tr>
</table>
<h4>Projects</h4>
<table>
<tr><th>Name</th><th>Detail</th><th>Start</th><th>End</th></tr>
<ws:iterator value="employeeExperienceList"><tr><td><ws:property value="projectName"/></td><td><ws:property value="projectDetail"/></td><td><ws:property value="projectStartDate"/></td><td><ws:property value="projectEndDate"/></td></tr></ws:iterator>
</table>
<a href="viewExperience">Experience</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
