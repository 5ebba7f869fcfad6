<%@ include file="/jsp/common/header.jsp" %>
<h3>Department Requisitions</h3>
<a href="createDepartmentRequiRecruitment">New requisition</a> <a href="approveDepartmentRequiRecruitment">Approve requisitions</a>
<script type="text/javascript">
function requisitionGridLinks(id, opt, o) { return '<a href=viewDepartmentRequiByIdRecruitment?id='+id+'>View</a> <a href=editDepartmentRequiRecruitment?id='+id+'>Edit</a> <a href=deleteDepartmentRequiByIdRecruitment?id='+id+'>Delete</a>'; }
</script>
<ws:url var="requisitionGridUrl" action="viewJsonDepartmentRequiRecruitment"/>
<wjg:grid id="requisitionGrid" href="%{requisitionGridUrl}" gridModel="departmentRequisitionList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="applicationCode" index="applicationCode" title="Code" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="departmentName" title="Department" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="employeeName" title="Requested By" sortable="true"/>
	<wjg:gridColumn name="numberOfVacancy" index="numberOfVacancy" title="Vacancies" sortable="true"/>
	<wjg:gridColumn name="startDate" index="startDate" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="endDate" title="End Date" sortable="true"/>
	<wjg:gridColumn name="activeStatusId" index="activeStatusId" title="Status (0 requested, 1 posted, 2 approved, 3 rejected)" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="requisitionGridLinks"/>
</wjg:grid>
</body></html>
