<%@ include file="/jsp/common/header.jsp" %>
<h3>Task Reports</h3>
<p>Choose a task to review the daily reports of its employees.</p>
<ws:url var="listUrl" action="listTaskProject"/>
<script>
function taskGridLinks(id){return '<a href=viewTaskReportOfEmployeeProject?taskId='+id+'>Daily reports</a>';}
</script>
<wjg:grid id="taskGrid" href="%{listUrl}" gridModel="taskList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="taskId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="projectName" index="po.project_name" title="Project" sortable="true"/>
	<wjg:gridColumn name="taskName" index="p.task_name" title="Task" sortable="true"/>
	<wjg:gridColumn name="deadlineDate" index="p.deadline_date" title="Deadline" sortable="true"/>
	<wjg:gridColumn name="projectStatus" index="p.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="taskId" title="Actions" formatter="taskGridLinks"/>
</wjg:grid>
<a href="viewEmployeeProject">Project home</a>
</body></html>
