<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign a Recruitment Process</h3>
<p>The process (its coordinator and rounds) that a posted application follows.</p>
<ws:url var="applicationUrl" action="activeApplicationRecruitment"/>
<ws:url var="processUrl" action="viewJsonRecProcessMapRecruitment"/>
<ws:form action="saveProcessRecruitment" method="post">
<table>
<tr><td>Application</td><td><wj:select href="%{applicationUrl}" name="id" list="activeRecruitmentApplicationList" listKey="id" listValue="jobTitle"/></td></tr>
<tr><td>Recruitment Process</td><td><wj:select href="%{processUrl}" name="recruitmentProcessId" list="recruitProcessList" listKey="id" listValue="recruitProcessName"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="createRecProcessRecruitment">New process</a>
</body></html>
