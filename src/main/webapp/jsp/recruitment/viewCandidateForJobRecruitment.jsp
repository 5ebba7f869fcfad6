<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidates for a Job</h3>
<ws:url var="applicationUrl" action="activeApplicationRecruitment"/>
<ws:form action="viewCandidateForJobRecruitment" method="get">
Application <wj:select href="%{applicationUrl}" name="recruitmentApplicationId" list="activeRecruitmentApplicationList" listKey="id" listValue="jobTitle" value="%{recruitmentApplicationId}"/>
<ws:submit value="Show"/>
</ws:form>
<script type="text/javascript">
function jobCandidateGridLinks(id, opt, o) { return '<a href=viewCandidateByIdRecruitment?id='+id+'>View</a> <a href=changeCandidatePostStatusRecruitment?id='+id+'&recruitmentApplicationId='+o.recruitmentApplicationId+'&activeStatusId=2>Finalize</a> <a href=changeCandidatePostStatusRecruitment?id='+id+'&recruitmentApplicationId='+o.recruitmentApplicationId+'&activeStatusId=3>Reject</a>'; }
</script>
<ws:url var="jobCandidateGridUrl" action="candidateApplicationListRecruitment"><ws:param name="recruitmentApplicationId" value="recruitmentApplicationId"/></ws:url>
<wjg:grid id="jobCandidateGrid" href="%{jobCandidateGridUrl}" gridModel="candidateApplicationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" loadonce="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="Name" sortable="false"/>
	<wjg:gridColumn name="phone" title="Phone" sortable="false"/>
	<wjg:gridColumn name="agencyName" title="Resource" sortable="false"/>
	<wjg:gridColumn name="activeStatusId" title="Status (0 applied, 2 finalized, 3 rejected)" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="jobCandidateGridLinks"/>
</wjg:grid>
</body></html>
