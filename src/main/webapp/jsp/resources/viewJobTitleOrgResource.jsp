<%@ include file="/jsp/common/header.jsp" %>
<h3>Job Titles</h3>
<a href="createJobTitleOrgResource">New job title</a>
<script type="text/javascript">
var jobTitleGrid_actions = function(id){return '<a href=createJobTitleOrgResource?id='+id+'>Edit</a> <a href=designationUpdatePrivilege?designationId='+id+'>Privileges</a> <a href=deleteJobOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="jobTitleListOrgResource"/>
<wjg:grid id="jobTitleGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="jobTitle" index="job_title" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="jobDescription" index="job_description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="jobTitleGrid_actions"/>
</wjg:grid>
</body></html>
