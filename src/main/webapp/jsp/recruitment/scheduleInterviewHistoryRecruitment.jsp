<%@ include file="/jsp/common/header.jsp" %>
<h3>Interview History</h3>
<ws:iterator value="interviewHistoryMap">
<h4><ws:property value="key.firstName"/>: <ws:property value="key.applicationCode"/> <ws:property value="key.jobTitle"/></h4>
<table>
<tr><th>Round</th><th>Interview</th><th>Interviewer</th><th>Status</th><th>Marks</th><th></th></tr>
<ws:iterator value="value">
<tr><td><ws:property value="recruitProcessRound"/></td><td><ws:property value="startDate"/></td><td><ws:property value="employeeName"/></td>
<td><ws:property value="activeStatusId"/></td><td><ws:property value="recruitRoundParameterMarks"/></td>
<td><a href="reportEvaluationCandidateScheduledRecruitment?id=<ws:property value="id"/>">Report</a></td></tr>
</ws:iterator>
</table>
</ws:iterator>
<a href="viewCandidateByIdRecruitment?id=<ws:property value="id"/>">Candidate</a>
</body></html>
