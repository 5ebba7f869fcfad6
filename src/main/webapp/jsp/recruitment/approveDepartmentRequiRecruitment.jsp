<%@ include file="/jsp/common/header.jsp" %>
<h3>Approve Department Requisitions</h3>
<script type="text/javascript">
function selectedIds(gridId, form) { form.tempString.value = jQuery('#' + gridId).jqGrid('getGridParam', 'selarrrow').join(','); return true; }
</script>
<script type="text/javascript">
function approveGridLinks(id, opt, o) { return '<a href=viewDepartmentRequiByIdRecruitment?id='+id+'>View</a>'; }
</script>
<ws:url var="approveGridUrl" action="viewJsonDepartmentRequiRecruitment"/>
<wjg:grid id="approveGrid" href="%{approveGridUrl}" gridModel="departmentRequisitionList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" multiselect="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="applicationCode" index="applicationCode" title="Code" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="departmentName" title="Department" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="employeeName" title="Requested By" sortable="true"/>
	<wjg:gridColumn name="numberOfVacancy" index="numberOfVacancy" title="Vacancies" sortable="true"/>
	<wjg:gridColumn name="startDate" index="startDate" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="endDate" title="End Date" sortable="true"/>
	<wjg:gridColumn name="activeStatusId" index="activeStatusId" title="Status (0 requested, 1 posted, 2 approved, 3 rejected)" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="approveGridLinks"/>
</wjg:grid>
<ws:form action="updateMultipleDepartmentRequiRecruitment" method="post" onsubmit="return selectedIds('approveGrid', this);">
<ws:hidden name="tempString"/>
Set the selected requisitions to <ws:select name="activeStatusId" list="#{2:'Approved', 3:'Rejected'}"/>
<ws:submit value="Update"/>
</ws:form>
</body></html>
