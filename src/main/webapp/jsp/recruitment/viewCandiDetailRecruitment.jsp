<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate Details</h3>
<script type="text/javascript">
function candidateDetailGridLinks(id, opt, o) { return '<a href=viewCandidateByIdRecruitment?id='+id+'>Details</a> <a href=scheduleInterviewHistoryRecruitment?id='+id+'>Interview history</a>'; }
</script>
<ws:url var="candidateDetailGridUrl" action="viewJsonCandidateRecruitment"/>
<wjg:grid id="candidateDetailGrid" href="%{candidateDetailGridUrl}" gridModel="recruitmentCandidateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="firstName" title="Name" sortable="true"/>
	<wjg:gridColumn name="phone" index="phone" title="Phone" sortable="true"/>
	<wjg:gridColumn name="applicationCode" index="applicationCode" title="Application" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="agencyName" index="agencyName" title="Resource" sortable="true"/>
	<wjg:gridColumn name="activeStatusId" index="activeStatusId" title="Status (0 applied, 2 finalized, 3 rejected)" sortable="true"/>
	<wjg:gridColumn name="createDate" index="createDate" title="Added" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="candidateDetailGridLinks"/>
</wjg:grid>
</body></html>
