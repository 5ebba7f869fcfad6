<%@ include file="/jsp/common/header.jsp" %>
<h3>Project Tasks</h3>
<a href="addTaskProject">New task</a> | <a href="viewProject">Projects</a> | <a href="myTaskProject">My tasks</a>
<ws:url var="listUrl" action="listTaskProject"/>
<script>
function taskGridLinks(id){return '<a href=viewTaskProject?taskId='+id+'>View</a> <a href=editMyTaskProject?taskId='+id+'>Edit</a> <a href=viewTaskReportOfEmployeeProject?taskId='+id+'>Reports</a> <a href=deleteTaskProject?id='+id+'>Delete</a>';}
</script>
<wjg:grid id="taskGrid" href="%{listUrl}" gridModel="taskList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="taskId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="projectName" index="po.project_name" title="Project" sortable="true"/>
	<wjg:gridColumn name="taskName" index="p.task_name" title="Task" sortable="true"/>
	<wjg:gridColumn name="assignDate" index="p.assign_date" title="Assign Date" sortable="true"/>
	<wjg:gridColumn name="deadlineDate" index="p.deadline_date" title="Deadline" sortable="true"/>
	<wjg:gridColumn name="projectStatus" index="p.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="taskId" title="Actions" formatter="taskGridLinks"/>
</wjg:grid>
</body></html>
