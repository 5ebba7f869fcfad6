<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate Education</h3>
<ws:form action="editSaveCandidateEducationByIdRecruitment" method="post">
<ws:hidden name="id"/>
<input type="hidden" name="updateEducationIdList" value="<ws:iterator value="recruitmentCandidateEducationList" status="s"><ws:if test="!#s.first">,</ws:if><ws:property value="id"/></ws:iterator>"/>
<table>
<tr><th>Education</th><th>Delete</th></tr>
<ws:iterator value="recruitmentCandidateEducationList">
<tr><td><ws:textfield name="educationNameList" value="%{educationName}"/></td><td><input type="checkbox" name="deleteEducationIdList" value="<ws:property value="id"/>"/></td></tr>
</ws:iterator>
<tr><td>New: <ws:textfield name="educationNameList" value=""/></td><td></td></tr>
<tr><td>New: <ws:textfield name="educationNameList" value=""/></td><td></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewCandidateByIdRecruitment?id=<ws:property value="id"/>">Back</a>
</body></html>
