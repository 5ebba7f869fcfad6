<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Process</h3>
<table>
<tr><td>Process Name</td><td><ws:property value="recruitProcessName"/></td></tr>
<tr><td>Coordinator</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<ws:iterator value="recruitProcessRoundParaMap">
<h4>Round: <ws:property value="key.recruitProcessRound"/></h4>
<table>
<tr><th>Parameter</th><th>Maximum Marks</th></tr>
<ws:iterator value="value"><tr><td><ws:property value="recruitRoundParameter"/></td><td><ws:property value="recruitRoundParameterMarks"/></td></tr></ws:iterator>
</table>
</ws:iterator>
<a href="deleteRecProcessRecruitment?id=<ws:property value="id"/>">Delete</a> <a href="viewRecProcessRecruitment">Back</a>
</body></html>
