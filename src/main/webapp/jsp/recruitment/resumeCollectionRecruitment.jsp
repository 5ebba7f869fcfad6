<%@ include file="/jsp/common/header.jsp" %>
<h3>Resume Collection</h3>
<script type="text/javascript">
function resumeGridLinks(id, opt, o) { return (o.resumeDownloadPath ? '<a href=downloadResumeRecruitment?resumeDownloadPath='+encodeURIComponent(o.resumeDownloadPath)+'>Download</a> ' : '')+'<a href=viewCandidateByIdRecruitment?id='+id+'>View</a>'; }
</script>
<ws:url var="resumeGridUrl" action="viewJsonCandidateRecruitment"/>
<wjg:grid id="resumeGrid" href="%{resumeGridUrl}" gridModel="recruitmentCandidateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="firstName" title="Name" sortable="true"/>
	<wjg:gridColumn name="phone" index="phone" title="Phone" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="resumeDownloadPath" title="Resume" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="resumeGridLinks"/>
</wjg:grid>
</body></html>
