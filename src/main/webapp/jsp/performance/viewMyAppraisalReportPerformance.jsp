<%@ include file="/jsp/common/header.jsp" %>
<h3>My Appraisal</h3>
<table>
<tr><td>Location</td><td><ws:property value="branchOfficeName"/></td></tr>
<tr><td>Cycle</td><td><ws:property value="cycleName"/> (<ws:property value="cycleDuration"/>)</td></tr>
<tr><td>Initiated</td><td><ws:property value="initiateDate"/></td></tr>
<tr><td>Status</td><td><ws:property value="approveStatus"/> on <ws:property value="approveDate"/></td></tr>
<tr><td>Rating</td><td><ws:property value="performaceRatingValue"/></td></tr>
<tr><td>Salary increment (%)</td><td><ws:property value="salaryIncPer"/></td></tr>
<tr><td>Promoted</td><td><ws:property value="promoted"/> <ws:property value="designationName"/> <ws:property value="departmentName"/></td></tr>
</table>
<h4>My competency ratings</h4>
<table>
<tr><th>Competency</th><th>Weightage</th><th>Rating</th><th>Comment</th></tr>
<ws:iterator value="myAppCompetency">
<tr><td><ws:property value="competencyName"/></td><td><ws:property value="competencyWeightage"/></td><td><ws:property value="empWeightageValue"/></td><td><ws:property value="appraisalComment"/></td></tr>
</ws:iterator>
</table>
<a href="myReportAppraisalPerformance">Back</a>
</body></html>
