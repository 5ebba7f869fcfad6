<%@ include file="/jsp/common/header.jsp" %>
<h3>Project List</h3>
<a href="addProject">New project</a> | <a href="taskProject">Tasks</a> | <a href="viewEmployeeProject">Project home</a>
<ws:url var="listUrl" action="listProject"/>
<script>
function projectGridLinks(id){return '<a href=viewDataProject?id='+id+'>View</a> <a href=addProject?id='+id+'>Edit</a> <a href=viewReportProject?id='+id+'>Report</a> <a href=deleteProject?id='+id+'>Delete</a>';}
</script>
<wjg:grid id="projectGrid" href="%{listUrl}" gridModel="projectList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="projectName" index="project_name" title="Project" sortable="true"/>
	<wjg:gridColumn name="assignDate" index="assign_date" title="Assign Date" sortable="true"/>
	<wjg:gridColumn name="deadlineDate" index="deadline_date" title="Deadline" sortable="true"/>
	<wjg:gridColumn name="projectStatus" index="status" title="Status" sortable="true"/>
	<wjg:gridColumn name="percentageComplete" index="percentage_complete" title="% Complete" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="projectGridLinks"/>
</wjg:grid>
</body></html>
