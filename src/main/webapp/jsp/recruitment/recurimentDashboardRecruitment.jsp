<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment</h3>
<ul>
<li><a href="viewAgencyRecruitment">Agencies</a> | <a href="viewVacancyRecruitment">Vacancies</a></li>
<li><a href="viewRequestedDepartmentRequiRecruitment">My requisitions</a> | <a href="viewDepartmentRequiRecruitment">Department requisitions</a> | <a href="approveDepartmentRequiRecruitment">Approve requisitions</a> | <a href="createReqApprovalRecruitment">Approved requisitions</a></li>
<li><a href="viewRecApplicationRecruitment">Applications</a> | <a href="viewRecPostedRecruitment">Posted applications</a> | <a href="createCoordinatorAndRoundRecruitment">Assign a process</a></li>
<li><a href="viewRecProcessRecruitment">Processes</a> | <a href="viewRoundRecruitment">Rounds</a> | <a href="viewParameterRecruitment">Parameters</a></li>
<li><a href="recurimentCandidateRecruitment">Candidates</a> | <a href="resumeImportRecruitment">Resume import</a> | <a href="resumeCollectionRecruitment">Resume collection</a> | <a href="viewCandidateForJobRecruitment">Candidates for a job</a></li>
<li><a href="createScheduledRecruitment">Schedule interviews</a> | <a href="viewCandidateScheduledRecruitment">Scheduled interviews</a> | <a href="interviewerConformRecruitment">Interviewer confirmation</a> | <a href="myScheduleInterviewRecruitment">My interviews</a> | <a href="myScheduledCondidateRecruitment">My candidates</a> | <a href="myInterviewFeedRecruitment">My feedback</a></li>
<li><a href="viewCandidateFinalizationRecruitment">Finalized candidates</a> | <a href="detailForDashboardRecruitment">Open positions</a></li>
</ul>
<script type="text/javascript">
function dashboardGridLinks(id, opt, o) { return '<a href=viewCandidateForJobRecruitment?recruitmentApplicationId='+id+'>Candidates</a>'; }
</script>
<ws:url var="dashboardGridUrl" action="activeApplicationRecruitment"/>
<wjg:grid id="dashboardGrid" href="%{dashboardGridUrl}" gridModel="activeRecruitmentApplicationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" loadonce="true" caption="Posted applications">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="applicationCode" title="Code" sortable="false"/>
	<wjg:gridColumn name="jobTitle" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="numberOfVacancy" title="Vacancies" sortable="false"/>
	<wjg:gridColumn name="endDate" title="Closes" sortable="false"/>
	<wjg:gridColumn name="tempId" title="Candidates" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="dashboardGridLinks"/>
</wjg:grid>
</body></html>
