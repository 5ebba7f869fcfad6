<%@ include file="/jsp/common/header.jsp" %>
<h3>Open Positions</h3>
<table>
<tr><th>Code</th><th>Job Title</th><th>Vacancies</th><th>Closes</th><th>Candidates</th></tr>
<ws:iterator value="dashboardRecruitmentList">
<tr><td><ws:property value="applicationCode"/></td><td><ws:property value="jobTitle"/></td><td><ws:property value="numberOfVacancy"/></td>
<td><ws:property value="endDate"/></td><td><ws:property value="tempId"/></td></tr>
</ws:iterator>
</table>
<a href="recurimentDashboardRecruitment">Recruitment</a>
</body></html>
