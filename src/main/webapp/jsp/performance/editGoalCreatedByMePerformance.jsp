<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Goal</h3>
<ws:form action="updateGoalDetailsPerformance" method="post">
<ws:hidden name="id"/>
<ws:hidden name="goalEmpId"/>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Goal *</td><td><ws:textfield name="goalName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="goalDescription"/></td></tr>
<tr><td>Weightage (%)</td><td><ws:textfield name="weightage"/></td></tr>
<tr><td>Priority</td><td><ws:select name="priorityStatusId" list="#{1:'High',2:'Moderate',3:'Low'}"/></td></tr>
<tr><td>Start Date</td><td><ws:textfield name="startDate"/></td></tr>
<tr><td>End Date</td><td><ws:textfield name="endDate"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="viewAppraisalGoalPerformance">Back</a>
</body></html>
