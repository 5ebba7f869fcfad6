<%@ include file="/jsp/common/header.jsp" %>
<h3>Department Requisition</h3>
<ws:url var="skillUrl" action="skillNameSearchByIdRecruitment"/>
<script type="text/javascript">
jQuery.subscribe('skillsLoaded', function() { var v = '<ws:property value="skillId"/>'; if (v) jQuery('select[name=skillId]').val(v.replace(/ /g, '').split(',')); });
</script>
<ws:form action="saveDepartmentRequiRecruitment" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Job Title</td><td><ws:textfield name="jobTitle"/></td></tr>
<tr><td>Number of Vacancies</td><td><ws:textfield name="numberOfVacancy"/></td></tr>
<tr><td>Minimum Qualification</td><td><ws:select name="qualificationId" list="qualificationMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Skills</td><td><wj:select href="%{skillUrl}" name="skillId" list="skillsList" listKey="skillId" listValue="skill" multiple="true" onCompleteTopics="skillsLoaded"/></td></tr>
<tr><td>Start Date (yyyy-mm-dd)</td><td><ws:textfield name="startDate"/></td></tr>
<tr><td>End Date (yyyy-mm-dd)</td><td><ws:textfield name="endDate"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewRequestedDepartmentRequiRecruitment">Back</a>
</body></html>
