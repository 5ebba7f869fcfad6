<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate</h3>
<ws:set var="cid" value="id"/>
<h4>Personal detail</h4>
<table>
<tr><td>Name</td><td><ws:property value="firstName"/></td></tr>
<tr><td>Phone</td><td><ws:property value="phone"/></td></tr>
<tr><td>Address</td><td><ws:property value="address"/></td></tr>
<tr><td>Nationality, Country</td><td><ws:property value="tempString"/></td></tr>
<tr><td>Highest Qualification</td><td><ws:property value="educationName"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<a href="editCandidatePersionalByIdRecruitment?id=<ws:property value="#cid"/>">Edit personal detail</a>
<h4>Applications</h4>
<table>
<tr><th>Application</th><th>Job Title</th><th>Resource</th><th>Skill ids</th><th>Resume</th><th>Status</th><th></th></tr>
<ws:iterator value="candidateAppliedList">
<tr><td><ws:property value="applicationCode"/></td><td><ws:property value="jobTitle"/></td><td><ws:property value="agencyName"/></td><td><ws:property value="skillId"/></td>
<td><ws:if test="resumeDownloadPath != null && resumeDownloadPath != ''"><ws:url var="resumeUrl" action="downloadResumeRecruitment"><ws:param name="resumeDownloadPath" value="resumeDownloadPath"/></ws:url><a href="${resumeUrl}"><ws:property value="resumeDownloadPath"/></a></ws:if></td>
<td><ws:property value="activeStatusId"/></td>
<td><a href="editCandidateAppliedByIdRecruitment?id=<ws:property value="#cid"/>&amp;recruitmentApplicationId=<ws:property value="recruitmentApplicationId"/>">Edit</a></td></tr>
</ws:iterator>
</table>
<ws:form action="updateCandidateResumeRecruitment" method="post" enctype="multipart/form-data">
<ws:hidden name="recruitmentCandidateId" value="%{#cid}"/>
New resume <ws:file name="candidateDoc"/> <ws:submit value="Upload"/>
</ws:form>
<h4>Education</h4>
<ul><ws:iterator value="recruitmentCandidateEducationList"><li><ws:property value="educationName"/></li></ws:iterator></ul>
<a href="editCandidateEducationByIdRecruitment?id=<ws:property value="#cid"/>">Edit education</a>
<h4>Follow-ups</h4>
<table>
<tr><th>Date</th><th>Note</th><th>By</th><th></th></tr>
<ws:iterator value="followUpList">
<tr><td><ws:property value="startDate"/></td><td><ws:property value="note"/></td><td><ws:property value="employeeName"/></td>
<td><a href="editCandidateFollowUpByIdRecruitment?id=<ws:property value="#cid"/>&amp;followUpId=<ws:property value="followUpId"/>">Edit</a>
<a href="deleteSaveCandidateFollowUpByIdRecruitment?id=<ws:property value="#cid"/>&amp;followUpId=<ws:property value="followUpId"/>">Delete</a></td></tr>
</ws:iterator>
</table>
<a href="saveCandidateFollowUpByIdRecruitment?id=<ws:property value="#cid"/>">New follow-up</a> |
<a href="scheduleInterviewHistoryRecruitment?id=<ws:property value="#cid"/>">Interview history</a> |
<a href="deleteIdRecruitment?id=<ws:property value="#cid"/>">Delete candidate</a> |
<a href="viewCandidateRecruitment">Back</a>
</body></html>
