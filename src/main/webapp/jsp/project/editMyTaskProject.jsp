<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Task</h3>
<ws:form action="updateTaskDetailProject" method="post">
<ws:hidden name="taskId"/>
<ws:hidden name="id"/>
<ws:hidden name="projectName"/>
<table>
<tr><td>Project</td><td><ws:property value="projectName"/></td></tr>
<tr><td>Task Name *</td><td><ws:textfield name="taskName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
<tr><td>Assign Date (yyyy-mm-dd) *</td><td><ws:textfield name="assignDate"/></td></tr>
<tr><td>Deadline Date (yyyy-mm-dd) *</td><td><ws:textfield name="deadlineDate"/></td></tr>
<tr><td>Actual Start Date</td><td><ws:textfield name="actualStartDate"/></td></tr>
<tr><td>Actual End Date</td><td><ws:textfield name="actualEndDate"/></td></tr>
<tr><td>Status</td><td><ws:select name="status" list="#{0:'Not Started', 1:'On Progress', 2:'Complete'}"/></td></tr>
</table>
<h4>Employees</h4>
<table border="1">
<tr><th>Remove</th><th>Employee</th><th>Employee Id</th><th>Assign Date</th><th>Deadline</th></tr>
<ws:iterator value="employeeTaskList">
<tr><td><input type="checkbox" name="deleteEmployeeTaskIdList" value="<ws:property value="id"/>"/></td><td><ws:property value="employeeName"/>
	<input type="hidden" name="updateEmployeeTaskIdList" value="<ws:property value="id"/>"/></td>
<td><input type="text" name="updateMemberIdList" size="6" value="<ws:property value="empId"/>"/></td>
<td><input type="text" name="updateEmployeeTaskAssignDateList" value="<ws:property value="assignDate"/>"/></td>
<td><input type="text" name="updateEmployeeTaskDeadlineDateList" value="<ws:property value="deadlineDate"/>"/></td></tr>
</ws:iterator>
<tr><td>New</td><td>Employee id (-1 for none)</td><td><input type="text" name="memberNameListId" size="6" value="-1"/></td>
<td><input type="text" name="assignDateList"/></td><td><input type="text" name="deadlineDateList"/></td></tr>
</table>
<ws:submit name="saveBtn" value="Update"/>
</ws:form>
<a href="taskProject">Back</a>
</body></html>
