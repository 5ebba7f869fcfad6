<%@ include file="/jsp/common/header.jsp" %>
<h3>Project</h3>
<table>
<tr><td>Project Name</td><td><ws:property value="model.projectName"/></td></tr>
<tr><td>Description</td><td><ws:property value="model.description"/></td></tr>
<tr><td>Assign Date</td><td><ws:property value="model.assignDate"/></td></tr>
<tr><td>Deadline Date</td><td><ws:property value="model.deadlineDate"/></td></tr>
<tr><td>Actual Start Date</td><td><ws:property value="model.actualStartDate"/></td></tr>
<tr><td>Actual End Date</td><td><ws:property value="model.actualEndDate"/></td></tr>
<tr><td>Status</td><td><ws:if test="model.status == 0">Not Started</ws:if><ws:if test="model.status == 1">On Progress</ws:if><ws:if test="model.status == 2">Complete</ws:if></td></tr>
</table>
<h4>Tasks and their employees</h4>
<ws:url var="taskUrl" action="listTaskOfDownlineProject" escapeAmp="false"><ws:param name="id" value="model.id"/></ws:url>
<script>
function taskGridLinks(id){return '<a href=viewTaskProject?taskId='+id+'>Employees</a>';}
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
<a href="addProject?id=<ws:property value="model.id"/>">Edit</a> | <a href="viewProject">Back</a>
</body></html>
