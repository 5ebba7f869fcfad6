<%@ include file="/jsp/common/header.jsp" %>
<h3>Vacancy</h3>
<table>
<tr><td>Vacancy Name</td><td><ws:property value="vacancyName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Job Type</td><td><ws:property value="employeeStatus"/></td></tr>
<tr><td>Number of Vacancies</td><td><ws:property value="numberOfVacancy"/></td></tr>
<tr><td>Start Date</td><td><ws:property value="startDate"/></td></tr>
<tr><td>End Date</td><td><ws:property value="endDate"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<a href="createVacancyRecruitment?id=<ws:property value="id"/>">Edit</a> <a href="viewVacancyRecruitment">Back</a>
</body></html>
