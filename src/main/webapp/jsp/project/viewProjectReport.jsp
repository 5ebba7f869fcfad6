<%@ include file="/jsp/common/header.jsp" %>
<h3>Project Report: <ws:property value="model.projectName"/></h3>
<table>
<tr><td>Assign Date</td><td><ws:property value="model.assignDate"/></td></tr>
<tr><td>Deadline Date</td><td><ws:property value="model.deadlineDate"/></td></tr>
<tr><td>Actual Start / End</td><td><ws:property value="model.actualStartDate"/> / <ws:property value="model.actualEndDate"/></td></tr>
</table>
<ws:url var="taskUrl" action="listTaskOfDownlineProject" escapeAmp="false"><ws:param name="id" value="model.id"/></ws:url>
<script>
function taskGridLinks(id){return '<a href=viewTaskReportOfEmployeeProject?taskId='+id+'>Daily reports</a>';}
</script>
<wjg:grid id="taskGrid" href="%{taskUrl}" gridModel="taskList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="taskId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="taskName" index="p.task_name" title="Task" sortable="true"/>
	<wjg:gridColumn name="assignDate" index="p.assign_date" title="Assign Date" sortable="true"/>
	<wjg:gridColumn name="deadlineDate" index="p.deadline_date" title="Deadline" sortable="true"/>
	<wjg:gridColumn name="projectStatus" index="p.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="taskId" title="Actions" formatter="taskGridLinks"/>
</wjg:grid>
<a href="viewProject">Back</a>
</body></html>
