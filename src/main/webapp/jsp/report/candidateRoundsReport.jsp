<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate Rounds Report</h3>
<a href="employeeReport">Reports</a>
<form id="candidateRoundsReportFilter" onsubmit="jQuery.publish('candidateRoundsReportReload'); return false;">
<table>
<tr><td>Recruitment application id</td><td><input type="text" name="recruitmentApplicationId"/></td></tr>
<tr><td>Candidate name</td><td><input type="text" name="firstName"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function candidateRoundsReportLinks(id, opt, o) { return '<a href=reportEvaluationCandidateScheduledRecruitment?id='+id+'>Evaluation</a>'; }
</script>
<ws:url var="candidateRoundsReportUrl" action="viewJsonCandidateScheduledRecruitment"/>
<wjg:grid id="candidateRoundsReportGrid" href="%{candidateRoundsReportUrl}" gridModel="recruitmentCandidateList" dataType="json" pager="true" formIds="candidateRoundsReportFilter" reloadTopics="candidateRoundsReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="Candidate" sortable="false"/>
	<wjg:gridColumn name="applicationCode" title="Application" sortable="false"/>
	<wjg:gridColumn name="jobTitle" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="recruitProcessRound" title="Round" sortable="false"/>
	<wjg:gridColumn name="startDate" title="Interview" sortable="false"/>
	<wjg:gridColumn name="employeeName" title="Interviewer" sortable="false"/>
	<wjg:gridColumn name="activeStatusId" title="Status (0 scheduled, 1 confirmed, 2 selected, 3 rejected)" sortable="false"/>
	<wjg:gridColumn name="recruitRoundParameterMarks" title="Marks" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="candidateRoundsReportLinks"/>
</wjg:grid>
</body></html>
