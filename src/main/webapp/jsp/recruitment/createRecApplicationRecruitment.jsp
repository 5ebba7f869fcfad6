<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Application</h3>
<ws:url var="requisitionUrl" action="activeDepartmentRequisitionRecruitment"/>
<ws:url var="processUrl" action="viewJsonRecProcessMapRecruitment"/>
<ws:url var="skillUrl" action="skillNameSearchByIdRecruitment"/>
<script type="text/javascript">
jQuery.subscribe('skillsLoaded', function() { var v = '<ws:property value="skillId"/>'; if (v) jQuery('select[name=skillId]').val(v.replace(/ /g, '').split(',')); });
</script>
<ws:form action="saveApplicationRecruitment" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Department Requisition</td><td><wj:select href="%{requisitionUrl}" name="departmentRequisitionId" list="activeDepartmentRequisitionList" listKey="id" listValue="jobTitle" headerKey="0" headerValue="None" value="%{departmentRequisitionId}"/></td></tr>
<ws:if test="activeRecruitApplicationMap != null">
<tr><td>Replaces Application</td><td><ws:select name="applicationReplacementId" list="activeRecruitApplicationMap" headerKey="0" headerValue="None"/></td></tr>
<tr><td>Recruitment Process</td><td><wj:select href="%{processUrl}" name="recruitmentProcessId" list="recruitProcessList" listKey="id" listValue="recruitProcessName" headerKey="0" headerValue="None" value="%{recruitmentProcessId}"/></td></tr>
</ws:if>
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
<a href="viewRecApplicationRecruitment">Back</a>
</body></html>
