<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidates</h3>
<a href="createCandidateRecruitment">New candidate</a>
<ws:form action="viewCandidateRecruitment" method="get">
Application <ws:select name="recruitmentApplicationId" list="activeRecruitApplicationMap" headerKey="0" headerValue="All"/>
<ws:submit value="Show"/>
</ws:form>
<script type="text/javascript">
function candidateGridLinks(id, opt, o) { return '<a href=viewCandidateByIdRecruitment?id='+id+'>View</a> <a href=deleteIdRecruitment?id='+id+'>Delete</a>'; }
</script>
<ws:url var="candidateGridUrl" action="viewJsonCandidateRecruitment"><ws:param name="recruitmentApplicationId" value="recruitmentApplicationId"/></ws:url>
<wjg:grid id="candidateGrid" href="%{candidateGridUrl}" gridModel="recruitmentCandidateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="firstName" title="Name" sortable="true"/>
	<wjg:gridColumn name="phone" index="phone" title="Phone" sortable="true"/>
	<wjg:gridColumn name="applicationCode" index="applicationCode" title="Application" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="agencyName" index="agencyName" title="Resource" sortable="true"/>
	<wjg:gridColumn name="activeStatusId" index="activeStatusId" title="Status (0 applied, 2 finalized, 3 rejected)" sortable="true"/>
	<wjg:gridColumn name="createDate" index="createDate" title="Added" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="candidateGridLinks"/>
</wjg:grid>
</body></html>
