<%@ include file="/jsp/common/header.jsp" %>
<h3>Update My Task</h3>
<ws:form action="updateMyTaskProject" method="post">
<ws:hidden name="empTaskId"/>
<ws:hidden name="projectId"/>
<table>
<tr><td>Project</td><td><ws:property value="projectName"/></td></tr>
<tr><td>Task</td><td><ws:property value="taskName"/></td></tr>
<tr><td>Assign / Deadline</td><td><ws:property value="assignDate"/> / <ws:property value="deadlineDate"/></td></tr>
<tr><td>Actual Start Date (yyyy-mm-dd)</td><td><ws:textfield name="actualStartDate"/></td></tr>
<tr><td>Actual End Date (yyyy-mm-dd)</td><td><ws:textfield name="actualEndDate"/></td></tr>
<tr><td>Status</td><td><ws:select name="status" list="#{0:'Not Started', 1:'On Progress', 2:'Complete'}"/></td></tr>
</table>
<ws:submit value="Update"/>
</ws:form>
<a href="myTaskProject">Back</a>
</body></html>
