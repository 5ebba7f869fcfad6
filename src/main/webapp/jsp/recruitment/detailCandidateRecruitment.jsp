<%@ include file="/jsp/common/header.jsp" %>
<h3>Find a Candidate</h3>
<ws:url var="nameUrl" action="candidateNameRecruitment"/>
<ws:form action="viewCandidateByIdRecruitment" method="get">
Candidate <wj:select href="%{nameUrl}" name="id" list="candidateNameAutoCompList" listKey="recruitmentCandidateId" listValue="firstName"/>
<ws:submit value="Open"/>
</ws:form>
</body></html>
