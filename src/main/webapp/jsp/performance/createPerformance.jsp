<%@ include file="/jsp/common/header.jsp" %>
<h3>Performance</h3>
<ul>
<li><a href="createCompMasterPerformance">New competency</a></li>
<li><a href="createCompManagementPerformance">Assign competencies to a designation</a></li>
<li><a href="createAppraisalPerformance">New appraisal cycle</a></li>
<li><a href="createInitateAppraisalPerformance">Initiate appraisal</a></li>
<li><a href="createAppraisalGoalPerformance">Assign goals</a></li>
<li><a href="createEmployeeAppraisalPerformance">Rate an employee</a></li>
<li><a href="myFormAppraisalPerformance">My appraisal form</a></li>
</ul>
</body></html>
