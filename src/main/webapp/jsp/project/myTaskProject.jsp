<%@ include file="/jsp/common/header.jsp" %>
<h3>My Tasks</h3>
<a href="viewEmployeeProject">Project home</a>
<ws:url var="listUrl" action="listMyTaskProject"/>
<script>
function myTaskGridLinks(id, o, row){return '<a href=viewMyTaskProject?empTaskId='+id+'>View</a> <a href=editMyTaskEmployeeProject?empTaskId='+id+'>Update progress</a> <a href=createMyTaskReportProject?empTaskId='+id+'&taskNameId='+row.taskNameId+'>Daily report</a>';}
</script>
<wjg:grid id="myTaskGrid" href="%{listUrl}" gridModel="myTaskList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="empTaskId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="projectName" index="pp.project_name" title="Project" sortable="true"/>
	<wjg:gridColumn name="taskName" index="t.task_name" title="Task" sortable="true"/>
	<wjg:gridColumn name="assignDate" index="p.assign_date" title="Assign Date" sortable="true"/>
	<wjg:gridColumn name="deadlineDate" index="p.deadline_date" title="Deadline" sortable="true"/>
	<wjg:gridColumn name="projectStatus" index="p.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="taskNameId" title="Task Id" hidden="true"/>
	<wjg:gridColumn name="empTaskId" title="Actions" formatter="myTaskGridLinks"/>
</wjg:grid>
</body></html>
