<%@ include file="/jsp/common/header.jsp" %>
<h3>Approved Requisitions</h3>
<p>Approved requisitions not yet posted; post one as a recruitment application.</p>
<script type="text/javascript">
function approvedGridLinks(id, opt, o) { return '<a href=viewDepartmentRequiByIdRecruitment?id='+id+'>View</a> <a href=createRecApplicationRecruitment?departmentRequisitionId='+id+'>Post as application</a>'; }
</script>
<ws:url var="approvedGridUrl" action="activeDepartmentRequisitionRecruitment"/>
<wjg:grid id="approvedGrid" href="%{approvedGridUrl}" gridModel="activeDepartmentRequisitionList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" loadonce="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="applicationCode" title="Code" sortable="false"/>
	<wjg:gridColumn name="jobTitle" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="numberOfVacancy" title="Vacancies" sortable="false"/>
	<wjg:gridColumn name="startDate" title="Start Date" sortable="false"/>
	<wjg:gridColumn name="endDate" title="End Date" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="approvedGridLinks"/>
</wjg:grid>
</body></html>
