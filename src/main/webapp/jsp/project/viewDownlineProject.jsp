<%@ include file="/jsp/common/header.jsp" %>
<h3>Projects of My Team</h3>
<ws:url var="listUrl" action="listDownlineProject"/>
<script>
function projectGridLinks(id){return '<a href=viewTaskOfProject?id='+id+'>Tasks</a>';}
</script>
<wjg:grid id="projectGrid" href="%{listUrl}" gridModel="projectList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="projectName" index="p.project_name" title="Project" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Created By" sortable="true"/>
	<wjg:gridColumn name="assignDate" index="p.assign_date" title="Assign Date" sortable="true"/>
	<wjg:gridColumn name="deadlineDate" index="p.deadline_date" title="Deadline" sortable="true"/>
	<wjg:gridColumn name="projectStatus" index="p.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="percentageComplete" index="p.percentage_complete" title="% Complete" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="projectGridLinks"/>
</wjg:grid>
<a href="viewEmployeeProject">Project home</a>
</body></html>
