<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidates</h3>
<ul>
<li><a href="createCandidateRecruitment">New candidate</a></li>
<li><a href="viewCandidateRecruitment">Candidates</a></li>
<li><a href="detailCandidateRecruitment">Find a candidate</a></li>
<li><a href="viewCandiDetailRecruitment">Candidate details</a></li>
<li><a href="resumeImportRecruitment">Resume import</a></li>
<li><a href="resumeCollectionRecruitment">Resume collection</a></li>
<li><a href="viewCandidateForJobRecruitment">Candidates for a job</a></li>
<li><a href="viewCandidateFinalizationRecruitment">Finalized candidates</a></li>
</ul>
</body></html>
