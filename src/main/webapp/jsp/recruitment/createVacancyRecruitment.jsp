<%@ include file="/jsp/common/header.jsp" %>
<h3>Vacancy</h3>
<ws:form action="saveVacancyRecruitment" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Vacancy Name *</td><td><ws:textfield name="vacancyName"/></td></tr>
<tr><td>Job Title *</td><td><ws:select name="jobTitleId" list="jobTitleMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Job Type *</td><td><ws:select name="jobTypeId" list="employeeStatusMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Number of Vacancies</td><td><ws:textfield name="numberOfVacancy"/></td></tr>
<tr><td>Start Date * (yyyy-mm-dd)</td><td><ws:textfield name="startDate"/></td></tr>
<tr><td>End Date * (yyyy-mm-dd)</td><td><ws:textfield name="endDate"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit name="submitButton" value="Save"/> <ws:submit name="submitButton" value="Save & New"/>
</ws:form>
<a href="viewVacancyRecruitment">Back</a>
</body></html>
