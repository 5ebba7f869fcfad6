<%@ include file="/jsp/common/header.jsp" %>
<h3>Interview Evaluation</h3>
<table>
<tr><td>Candidate</td><td><ws:property value="firstName"/> (<ws:property value="phone"/>)</td></tr>
<tr><td>Application</td><td><ws:property value="applicationCode"/> <ws:property value="jobTitle"/></td></tr>
<tr><td>Round</td><td><ws:property value="recruitProcessRound"/></td></tr>
<tr><td>Interview</td><td><ws:property value="startDate"/> by <ws:property value="employeeName"/></td></tr>
<tr><td>Status</td><td><ws:property value="#{0:'Scheduled', 1:'Confirmed', 2:'Selected', 3:'Rejected'}[activeStatusId]"/></td></tr>
</table>
<ws:form action="saveEvalCandSchRecruitment" method="post">
<ws:hidden name="id"/>
<table>
<tr><th>Parameter</th><th>Maximum</th><th>Marks</th></tr>
<ws:iterator value="recruitProcessList">
<tr><td><ws:property value="recruitRoundParameter"/><input type="hidden" name="recruitRoundParameterList" value="<ws:property value="id"/>"/></td>
<td><ws:property value="recruitRoundParameterMarks"/></td><td><input type="text" name="recruitRoundParameterMarksList" size="4"/></td></tr>
</ws:iterator>
</table>
Feedback <textarea name="note"></textarea>
<ws:submit value="Save evaluation"/>
</ws:form>
<ws:form action="updateStatusEvalCandSchRecruitment" method="post">
<ws:hidden name="id"/>
Result <ws:select name="activeStatusId" list="#{1:'Confirmed', 2:'Selected', 3:'Rejected'}"/>
<ws:submit value="Set result"/>
</ws:form>
<h4>Evaluations so far</h4>
<table>
<tr><th>Round</th><th>Parameter</th><th>Marks</th><th>Out of</th><th>By</th><th>Note</th></tr>
<ws:iterator value="recruitEvaluationList">
<tr><td><ws:property value="recruitProcessRound"/></td><td><ws:property value="recruitRoundParameter"/></td><td><ws:property value="recruitRoundParameterMarks"/></td>
<td><ws:property value="tempId"/></td><td><ws:property value="employeeName"/></td><td><ws:property value="note"/></td></tr>
</ws:iterator>
</table>
<a href="viewCandidateScheduledRecruitment">Back</a>
</body></html>
