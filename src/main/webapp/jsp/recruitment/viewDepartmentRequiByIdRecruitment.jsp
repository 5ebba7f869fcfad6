<%@ include file="/jsp/common/header.jsp" %>
<h3>Department Requisition</h3>
<table>
<tr><td>Code</td><td><ws:property value="applicationCode"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Requested By</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Job Title</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Number of Vacancies</td><td><ws:property value="numberOfVacancy"/></td></tr>
<tr><td>Minimum Qualification</td><td><ws:property value="educationName"/></td></tr>
<tr><td>Skill ids</td><td><ws:property value="skillId"/></td></tr>
<tr><td>Start Date</td><td><ws:property value="startDate"/></td></tr>
<tr><td>End Date</td><td><ws:property value="endDate"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
<tr><td>Status</td><td><ws:property value="#{0:'Requested', 1:'Posted', 2:'Approved', 3:'Rejected'}[activeStatusId]"/></td></tr>
</table>
<a href="editDepartmentRequiRecruitment?id=<ws:property value="id"/>">Edit</a> <a href="viewDepartmentRequiRecruitment">Back</a>
</body></html>
