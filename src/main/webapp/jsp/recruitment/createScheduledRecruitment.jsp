<%@ include file="/jsp/common/header.jsp" %>
<h3>Schedule Interviews</h3>
<ws:url var="applicationUrl" action="activeApplicationRecruitment"/>
<ws:form action="createScheduledRecruitment" method="get">
Application <wj:select href="%{applicationUrl}" name="recruitmentApplicationId" list="activeRecruitmentApplicationList" listKey="id" listValue="jobTitle" value="%{recruitmentApplicationId}"/>
<ws:submit value="Choose"/>
</ws:form>
<ws:if test="recruitmentApplicationId > 0">
<ws:url var="roundUrl" action="viewJsonRecProcessRoundMapRecruitment"><ws:param name="recruitmentApplicationId" value="recruitmentApplicationId"/></ws:url>
<ws:url var="candidateUrl" action="candidateApplicationListRecruitment"><ws:param name="recruitmentApplicationId" value="recruitmentApplicationId"/></ws:url>
<script type="text/javascript">
function candidateIds(form) { form.sheduleInterviewCandidateIdList.value = (jQuery('#candidates').val() || []).join(','); return true; }
</script>
<ws:form action="insertCandidateScheduleInterviewRecruitment" method="post" onsubmit="return candidateIds(this);">
<ws:hidden name="recruitmentApplicationId"/>
<ws:hidden name="sheduleInterviewCandidateIdList"/>
<table>
<tr><td>Round</td><td><wj:select href="%{roundUrl}" name="recruitProcessRoundId" list="recruitProcessList" listKey="recruitProcessRoundId" listValue="recruitProcessRound"/></td></tr>
<tr><td>Candidates</td><td><wj:select href="%{candidateUrl}" id="candidates" name="candidatePick" list="candidateApplicationList" listKey="id" listValue="firstName" multiple="true"/></td></tr>
<tr><td>Interview date and time (yyyy-mm-dd hh:mm)</td><td><ws:textfield name="startDate"/></td></tr>
<tr><td>Interviewer (employee id)</td><td><ws:textfield name="employeeId"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit value="Schedule"/>
</ws:form>
</ws:if>
</body></html>
