<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate Application</h3>
<ws:url var="skillUrl" action="skillNameSearchByIdRecruitment"/>
<script type="text/javascript">
jQuery.subscribe('skillsLoaded', function() { var v = '<ws:property value="skillId"/>'; if (v) jQuery('select[name=skillId]').val(v.replace(/ /g, '').split(',')); });
</script>
<ws:form action="editSaveCandidateAppliedByIdRecruitment" method="post">
<ws:hidden name="id"/>
<ws:hidden name="tempId"/>
<table>
<tr><td>Applies For</td><td><ws:select name="recruitmentApplicationId" list="activeRecruitApplicationMap" headerKey="0" headerValue="Select"/> (now <ws:property value="applicationCode"/> <ws:property value="jobTitle"/>)</td></tr>
<tr><td>Resource (agency)</td><td><ws:select name="resourceId" list="resourceMap" headerKey="0" headerValue="Direct"/></td></tr>
<tr><td>Skills</td><td><wj:select href="%{skillUrl}" name="skillId" list="skillsList" listKey="skillId" listValue="skill" multiple="true" onCompleteTopics="skillsLoaded"/>
 (now <ws:iterator value="skillsList" status="s"><ws:if test="!#s.first">, </ws:if><ws:property value="skill"/></ws:iterator>)</td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewCandidateByIdRecruitment?id=<ws:property value="id"/>">Back</a>
</body></html>
