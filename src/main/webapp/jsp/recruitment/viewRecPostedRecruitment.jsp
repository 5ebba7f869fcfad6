<%@ include file="/jsp/common/header.jsp" %>
<h3>Posted Applications</h3>
<script type="text/javascript">
function postedGridLinks(id, opt, o) { return '<a href=viewRecApplicationByIdRecruitment?id='+id+'>View</a> <a href=viewCandidateForJobRecruitment?recruitmentApplicationId='+id+'>Candidates</a>'; }
</script>
<ws:url var="postedGridUrl" action="activeApplicationRecruitment"/>
<wjg:grid id="postedGrid" href="%{postedGridUrl}" gridModel="activeRecruitmentApplicationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" loadonce="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="applicationCode" title="Code" sortable="false"/>
	<wjg:gridColumn name="jobTitle" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="numberOfVacancy" title="Vacancies" sortable="false"/>
	<wjg:gridColumn name="startDate" title="Start Date" sortable="false"/>
	<wjg:gridColumn name="endDate" title="End Date" sortable="false"/>
	<wjg:gridColumn name="recruitProcessName" title="Process" sortable="false"/>
	<wjg:gridColumn name="tempId" title="Candidates" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="postedGridLinks"/>
</wjg:grid>
</body></html>
