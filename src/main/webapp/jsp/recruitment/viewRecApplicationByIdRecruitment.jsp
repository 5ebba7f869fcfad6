<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Application</h3>
<table>
<tr><td>Code</td><td><ws:property value="applicationCode"/></td></tr>
<tr><td>Department Requisition</td><td><ws:property value="departmentRequisitionId"/></td></tr>
<tr><td>Replaces</td><td><ws:property value="replacementName"/></td></tr>
<tr><td>Recruitment Process</td><td><ws:property value="recruitProcessName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Number of Vacancies</td><td><ws:property value="numberOfVacancy"/></td></tr>
<tr><td>Minimum Qualification</td><td><ws:property value="educationName"/></td></tr>
<tr><td>Skill ids</td><td><ws:property value="skillId"/></td></tr>
<tr><td>Start Date</td><td><ws:property value="startDate"/></td></tr>
<tr><td>End Date</td><td><ws:property value="endDate"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
<tr><td>Status</td><td><ws:property value="#{0:'New', 1:'Posted', 2:'Closed', 4:'Replaced'}[activeStatusId]"/></td></tr>
<tr><td>Candidates</td><td><ws:property value="tempId"/></td></tr>
</table>
<a href="editRecApplicationRecruitment?id=<ws:property value="id"/>">Edit</a> <a href="viewRecApplicationRecruitment">Back</a>
</body></html>
