<%@ include file="/jsp/common/header.jsp" %>
<h3>Interview Evaluation Report</h3>
<table>
<tr><td>Candidate</td><td><ws:property value="firstName"/> (<ws:property value="phone"/>)</td></tr>
<tr><td>Application</td><td><ws:property value="applicationCode"/> <ws:property value="jobTitle"/></td></tr>
<tr><td>Round</td><td><ws:property value="recruitProcessRound"/></td></tr>
<tr><td>Interview</td><td><ws:property value="startDate"/> by <ws:property value="employeeName"/></td></tr>
<tr><td>Status</td><td><ws:property value="#{0:'Scheduled', 1:'Confirmed', 2:'Selected', 3:'Rejected'}[activeStatusId]"/></td></tr>
</table>
<h4>Evaluations so far</h4>
<table>
<tr><th>Round</th><th>Parameter</th><th>Marks</th><th>Out of</th><th>By</th><th>Note</th></tr>
<ws:iterator value="recruitEvaluationList">
<tr><td><ws:property value="recruitProcessRound"/></td><td><ws:property value="recruitRoundParameter"/></td><td><ws:property value="recruitRoundParameterMarks"/></td>
<td><ws:property value="tempId"/></td><td><ws:property value="employeeName"/></td><td><ws:property value="note"/></td></tr>
</ws:iterator>
</table>
<a href="scheduleInterviewHistoryRecruitment?id=<ws:property value="recruitmentCandidateId"/>">Interview history</a> <a href="viewCandidateScheduledRecruitment">Back</a>
</body></html>
