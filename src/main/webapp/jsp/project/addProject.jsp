<%@ include file="/jsp/common/header.jsp" %>
<h3>Project</h3>
<ws:form action="saveProject" method="post">
<ws:hidden name="id" value="%{model.id}"/>
<ws:hidden name="tempString" value="%{model.tempString}"/>
<ws:hidden name="tempBranchLocationId" value="%{model.tempBranchLocationId}"/>
<table>
<tr><td>Project Name *</td><td><ws:textfield name="projectName" value="%{model.projectName}"/></td></tr>
<tr><td>Description *</td><td><ws:textarea name="description" value="%{model.description}"/></td></tr>
<tr><td>Assign Date (yyyy-mm-dd) *</td><td><ws:textfield name="assignDate" value="%{model.assignDate}"/></td></tr>
<tr><td>Deadline Date (yyyy-mm-dd) *</td><td><ws:textfield name="deadlineDate" value="%{model.deadlineDate}"/></td></tr>
<ws:if test="model.id > 0">
<tr><td>Actual Start Date</td><td><ws:textfield name="actualStartDate" value="%{model.actualStartDate}"/></td></tr>
<tr><td>Actual End Date</td><td><ws:textfield name="actualEndDate" value="%{model.actualEndDate}"/></td></tr>
<tr><td>Status</td><td><ws:select name="status" value="%{model.status}" list="#{0:'Not Started', 1:'On Progress', 2:'Complete'}"/></td></tr>
</ws:if>
</table>
<ws:submit name="submit" value="Save"/> <ws:if test="model.id == 0"><ws:submit name="submit" value="Save & New"/></ws:if>
</ws:form>
<a href="viewProject">Back</a>
</body></html>
