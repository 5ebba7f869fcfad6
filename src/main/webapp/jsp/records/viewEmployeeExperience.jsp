<%@ include file="/jsp/common/header.jsp" %>
<h3>My Experience</h3>
<a href="createEmployeeExperience">Add experience</a>
<script>
var experienceGrid_experienceDocumentFilePath = function(v){return v ? '<a href=downloadDocExperience?experienceDocumentFilePath='+encodeURIComponent(v)+'>'+v+'</a>' : '';};
var experienceGrid_actions = function(id){return '<a href=viewByIdExperience?id='+id+'>View</a>';};
</script>
<ws:url var="experienceGridUrl" action="viewJsonExperience"/>
<wjg:grid id="experienceGrid" href="%{experienceGridUrl}" gridModel="employeeExperienceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="lastOrganization" index="organization_name" sortable="true" title="Organization"/>
	<wjg:gridColumn name="experienceYear" index="experience_year" sortable="true" title="Experience (years)"/>
	<wjg:gridColumn name="experienceDocumentFilePath" sortable="false" title="Document" formatter="experienceGrid_experienceDocumentFilePath"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="experienceGrid_actions"/>
</wjg:grid>
</body></html>
