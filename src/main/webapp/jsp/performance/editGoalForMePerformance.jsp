<%@ include file="/jsp/common/header.jsp" %>
<h3>Update My Goal</h3>
<ws:form action="updateMyGoalDetailsPerformance" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Goal</td><td><ws:property value="goalName"/></td></tr>
<tr><td>Assigned By</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Start / End</td><td><ws:property value="startDate"/> / <ws:property value="endDate"/></td></tr>
<tr><td>Completed (%)</td><td><ws:textfield name="percentCompleted"/></td></tr>
<tr><td>Status</td><td><ws:select name="statusId" list="#{0:'Not Started',1:'On Progress',2:'Complete'}"/></td></tr>
<tr><td>Actual Start Date</td><td><ws:textfield name="actualStartDate"/></td></tr>
<tr><td>Actual End Date</td><td><ws:textfield name="actualEndDate"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewMyGoalAppraisalPerformance">Back</a>
</body></html>
