<%@ include file="/jsp/common/header.jsp" %>
<h3>Goal Marks</h3>
<ws:form action="insertAppraisalGoalMarksPerformance" method="post">
<ws:hidden name="id"/>
<ws:hidden name="goalEmpWeightageId"/>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Goal</td><td><ws:property value="goalName"/></td></tr>
<tr><td>Weightage (%)</td><td><ws:property value="weightage"/></td></tr>
<tr><td>Completed (%)</td><td><ws:property value="percentCompleted"/></td></tr>
<tr><td>Marks *</td><td><ws:textfield name="weightageValue"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="marksAppraisalGoalPerformance">Back</a>
</body></html>
