<%@ include file="/jsp/common/header.jsp" %>
<h3>Finalized Candidates</h3>
<ws:url var="applicationUrl" action="activeApplicationRecruitment"/>
<ws:form action="viewCandidateFinalizationRecruitment" method="get">
Application <wj:select href="%{applicationUrl}" name="recruitmentApplicationId" list="activeRecruitmentApplicationList" listKey="id" listValue="jobTitle" headerKey="0" headerValue="All" value="%{recruitmentApplicationId}"/>
<ws:submit value="Show"/>
</ws:form>
<script type="text/javascript">
function finalizedGridLinks(id, opt, o) { return '<a href=viewCandidateByIdRecruitment?id='+id+'>View</a> <a href=scheduleInterviewHistoryRecruitment?id='+id+'>Interview history</a>'; }
</script>
<ws:url var="finalizedGridUrl" action="finalizedRecruiteCandidateRecruitment"><ws:param name="recruitmentApplicationId" value="recruitmentApplicationId"/></ws:url>
<wjg:grid id="finalizedGrid" href="%{finalizedGridUrl}" gridModel="finalizedRecruiteCandidateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="firstName" title="Name" sortable="true"/>
	<wjg:gridColumn name="phone" index="phone" title="Phone" sortable="true"/>
	<wjg:gridColumn name="applicationCode" index="applicationCode" title="Application" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="agencyName" index="agencyName" title="Resource" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="finalizedGridLinks"/>
</wjg:grid>
</body></html>
