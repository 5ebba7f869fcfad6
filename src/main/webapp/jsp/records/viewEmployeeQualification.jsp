<%@ include file="/jsp/common/header.jsp" %>
<h3>My Education</h3>
<a href="createEmployeeQualification">Add qualification</a> | <a href="createEmployeeCertificationQualification">Add certification</a>
<script>
var qualificationGrid_documentFilePath = function(v){return v ? '<a href=downloadDocQualification?documentFilePath='+encodeURIComponent(v)+'>'+v+'</a>' : '';};
var qualificationGrid_actions = function(id){return '<a href=viewByIdQualification?id='+id+'>View</a>';};
</script>
<ws:url var="qualificationGridUrl" action="viewJsonQualification"/>
<wjg:grid id="qualificationGrid" href="%{qualificationGridUrl}" gridModel="employeeEducationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="degreeName" index="el.education_level" sortable="true" title="Degree"/>
	<wjg:gridColumn name="university" index="eq.university" sortable="true" title="University"/>
	<wjg:gridColumn name="collageName" index="eq.college_name" sortable="true" title="College"/>
	<wjg:gridColumn name="passingYear" index="eq.year_of_passing" sortable="true" title="Year of Passing"/>
	<wjg:gridColumn name="totalMarks" index="eq.total_marks" sortable="true" title="Marks"/>
	<wjg:gridColumn name="documentFilePath" sortable="false" title="Document" formatter="qualificationGrid_documentFilePath"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="qualificationGrid_actions"/>
</wjg:grid>
</body></html>
