<%@ include file="/jsp/common/header.jsp" %>
<h3>Performance</h3>
<ul>
<li><a href="viewCompMasterPerformance">Competencies</a></li>
<li><a href="viewCompManagementPerformance">Competencies per designation</a></li>
<li><a href="viewAppraisalPerformance">Appraisal cycles</a></li>
<li><a href="viewInitiateAppraisalPerformance">Initiated appraisals</a></li>
<li><a href="viewAppraisalGoalPerformance">Goals I assigned</a></li>
<li><a href="viewMyGoalAppraisalPerformance">My goals</a></li>
<li><a href="marksAppraisalGoalPerformance">Goal marks</a></li>
<li><a href="viewWeighatageProvideByMePerformance">Goal marks I gave</a></li>
<li><a href="approveEmployeeAppraisalPerformance">Approve appraisals</a></li>
<li><a href="reviewAppraisalPerformance">Review appraisals</a></li>
<li><a href="approvalReportAppraisalPerformance">Approval report</a></li>
<li><a href="myReportAppraisalPerformance">My appraisal report</a></li>
</ul>
</body></html>
