<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Daily Task Report</h3>
<ws:form action="saveEmployeeTaskReportProject" method="post">
<ws:hidden name="id"/>
<ws:hidden name="empTaskId"/>
<ws:hidden name="taskNameId"/>
<table>
<tr><td>Report Date</td><td><ws:property value="reportDate"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submit" value="Save"/>
</ws:form>
<a href="viewMyTaskProject?empTaskId=<ws:property value="empTaskId"/>">Back</a>
</body></html>
