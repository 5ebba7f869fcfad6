<%@ include file="/jsp/common/header.jsp" %>
<h3>Marks for Several Goals</h3>
<ws:form action="insertAppraisalMultipleGoalMarksPerformance" method="post">
<ws:hidden name="goalCheckIdList"/>
<table>
<tr><th>Employee</th><th>Goal</th><th>Weightage (%)</th><th>Marks *</th></tr>
<ws:iterator value="goalList">
<tr><td><ws:property value="employeeName"/></td><td><ws:property value="goalName"/></td><td><ws:property value="weightage"/></td>
<td><input type="hidden" name="goalIdList" value="<ws:property value="id"/>"/><input type="hidden" name="weightageList" value="<ws:property value="weightage"/>"/>
<input type="text" name="weightageValueList"/></td></tr>
</ws:iterator>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="marksAppraisalGoalPerformance">Back</a>
</body></html>
