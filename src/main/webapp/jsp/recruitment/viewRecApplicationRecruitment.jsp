<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Applications</h3>
<a href="createRecApplicationRecruitment">New application</a> <a href="createCoordinatorAndRoundRecruitment">Assign a process</a> <a href="viewRecPostedRecruitment">Posted applications</a>
<script type="text/javascript">
function selectedIds(gridId, form) { form.tempString.value = jQuery('#' + gridId).jqGrid('getGridParam', 'selarrrow').join(','); return true; }
</script>
<script type="text/javascript">
function applicationGridLinks(id, opt, o) { return '<a href=viewRecApplicationByIdRecruitment?id='+id+'>View</a> <a href=editRecApplicationRecruitment?id='+id+'>Edit</a> <a href=deleteRecApplicationRecruitment?id='+id+'>Delete</a>'; }
</script>
<ws:url var="applicationGridUrl" action="viewJsonApplicationRecruitment"/>
<wjg:grid id="applicationGrid" href="%{applicationGridUrl}" gridModel="recruitmentApplicationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" multiselect="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="applicationCode" index="applicationCode" title="Code" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="numberOfVacancy" index="numberOfVacancy" title="Vacancies" sortable="true"/>
	<wjg:gridColumn name="startDate" index="startDate" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="endDate" title="End Date" sortable="true"/>
	<wjg:gridColumn name="recruitProcessName" index="recruitProcessName" title="Process" sortable="true"/>
	<wjg:gridColumn name="activeStatusId" index="activeStatusId" title="Status (0 new, 1 posted, 2 closed, 4 replaced)" sortable="true"/>
	<wjg:gridColumn name="tempId" title="Candidates" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="applicationGridLinks"/>
</wjg:grid>
<ws:form action="updateMultipleApplicationRecruitment" method="post" onsubmit="return selectedIds('applicationGrid', this);">
<ws:hidden name="tempString"/>
Set the selected applications to <ws:select name="activeStatusId" list="#{1:'Posted', 2:'Closed'}"/>
<ws:submit value="Update"/>
</ws:form>
</body></html>
