<%@ include file="/jsp/common/header.jsp" %>
<h3>Finalized Candidates Report</h3>
<a href="employeeReport">Reports</a>
<form id="finalizeRecruiteCandidateReportFilter" onsubmit="jQuery.publish('finalizeRecruiteCandidateReportReload'); return false;">
<table>
<tr><td>Recruitment application id</td><td><input type="text" name="recruitmentApplicationId"/></td></tr>
<tr><td>Candidate name</td><td><input type="text" name="firstName"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function finalizeRecruiteCandidateReportLinks(id, opt, o) { return '<a href=viewCandidateByIdRecruitment?id='+id+'>Candidate</a>'; }
</script>
<ws:url var="finalizeRecruiteCandidateReportUrl" action="finalizedRecruiteCandidateRecruitment"/>
<wjg:grid id="finalizeRecruiteCandidateReportGrid" href="%{finalizeRecruiteCandidateReportUrl}" gridModel="finalizedRecruiteCandidateList" dataType="json" pager="true" formIds="finalizeRecruiteCandidateReportFilter" reloadTopics="finalizeRecruiteCandidateReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="Candidate" sortable="false"/>
	<wjg:gridColumn name="phone" title="Phone" sortable="false"/>
	<wjg:gridColumn name="applicationCode" title="Application" sortable="false"/>
	<wjg:gridColumn name="jobTitle" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="agencyName" title="Resource" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="finalizeRecruiteCandidateReportLinks"/>
</wjg:grid>
</body></html>
