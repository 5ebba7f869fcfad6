<%@ include file="/jsp/common/header.jsp" %>
<h3>Resume Import</h3>
<ws:url var="nameUrl" action="candidateNameRecruitment"/>
<ws:form action="updateCandidateResumeRecruitment" method="post" enctype="multipart/form-data">
<table>
<tr><td>Candidate</td><td><wj:select href="%{nameUrl}" name="recruitmentCandidateId" list="candidateNameAutoCompList" listKey="recruitmentCandidateId" listValue="firstName"/></td></tr>
<tr><td>Resume</td><td><ws:file name="candidateDoc"/></td></tr>
</table>
<ws:submit value="Upload"/>
</ws:form>
</body></html>
