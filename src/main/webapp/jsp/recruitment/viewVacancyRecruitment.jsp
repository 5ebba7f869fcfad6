<%@ include file="/jsp/common/header.jsp" %>
<h3>Vacancies</h3>
<a href="createVacancyRecruitment">New vacancy</a>
<script type="text/javascript">
function vacancyGridLinks(id, opt, o) { return '<a href=viewVacancyDetailRecruitment?id='+id+'>View</a> <a href=createVacancyRecruitment?id='+id+'>Edit</a> <a href=deleteVacancyRecruitment?id='+id+'>Delete</a>'; }
</script>
<ws:url var="vacancyGridUrl" action="listVacancyRecruitment"/>
<wjg:grid id="vacancyGrid" href="%{vacancyGridUrl}" gridModel="recruitmentList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="vacancyName" index="vacancyName" title="Vacancy" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="employeeStatus" index="employeeStatus" title="Job Type" sortable="true"/>
	<wjg:gridColumn name="numberOfVacancy" index="numberOfVacancy" title="Vacancies" sortable="true"/>
	<wjg:gridColumn name="startDate" index="startDate" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="endDate" title="End Date" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="vacancyGridLinks"/>
</wjg:grid>
</body></html>
