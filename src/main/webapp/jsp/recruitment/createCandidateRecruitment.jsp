<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate</h3>
<ws:url var="skillUrl" action="skillNameSearchByIdRecruitment"/>
<script type="text/javascript">
jQuery.subscribe('skillsLoaded', function() { var v = '<ws:property value="skillId"/>'; if (v) jQuery('select[name=skillId]').val(v.replace(/ /g, '').split(',')); });
</script>
<ws:form action="saveCandidateRecruitment" method="post" enctype="multipart/form-data">
<table>
<tr><td>Name</td><td><ws:textfield name="firstName"/></td></tr>
<tr><td>Phone</td><td><ws:textfield name="phone"/></td></tr>
<tr><td>Address</td><td><ws:textarea name="address"/></td></tr>
<tr><td>Nationality</td><td><ws:select name="nationalityId" list="nationalityMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Country</td><td><ws:select name="countryId" list="countryMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Highest Qualification</td><td><ws:select name="qualificationId" list="qualificationMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Education</td><td><ws:textfield name="educationNameList"/> <ws:textfield name="educationNameList"/> <ws:textfield name="educationNameList"/></td></tr>
<tr><td>Applies For</td><td><ws:select name="recruitmentApplicationId" list="activeRecruitApplicationMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Resource (agency)</td><td><ws:select name="resourceId" list="resourceMap" headerKey="0" headerValue="Direct"/></td></tr>
<tr><td>Skills</td><td><wj:select href="%{skillUrl}" name="skillId" list="skillsList" listKey="skillId" listValue="skill" multiple="true" onCompleteTopics="skillsLoaded"/></td></tr>
<tr><td>Resume</td><td><ws:file name="candidateDoc"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewCandidateRecruitment">Back</a>
</body></html>
