<%@ include file="/jsp/common/header.jsp" %>
<h3>Appraisal Approval</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Department / Designation</td><td><ws:property value="departmentName"/> / <ws:property value="designationName"/></td></tr>
<tr><td>Cycle</td><td><ws:property value="appraisalCycleName"/> (<ws:property value="apraisalCycleMonthDuration"/> months)</td></tr>
<tr><td>Initiated</td><td><ws:property value="initiateDate"/></td></tr>
<tr><td>Appraisals submitted</td><td><ws:property value="totalNumberOfAppraisal"/></td></tr>
<tr><td>Average weightage / rating</td><td><ws:property value="averageTotalWeightage"/> / <ws:property value="averageTotalWeightageValue"/></td></tr>
<tr><td>Current CTC</td><td><ws:property value="salary"/></td></tr>
</table>
<h4>Goal marks</h4>
<table>
<tr><th>Goal</th><th>Weightage</th><th>% Done</th><th>Marks</th><th>Given By</th></tr>
<ws:iterator value="goalList">
<tr><td><ws:property value="goalName"/></td><td><ws:property value="weightage"/></td><td><ws:property value="percentCompleted"/></td>
<td><ws:property value="weightageValue"/></td><td><ws:property value="employeeName"/></td></tr>
</ws:iterator>
</table>
<h4>Competency ratings</h4>
<table>
<tr><th>Competency</th><th>Weightage</th><th>Rating</th><th>Comment</th><th>Self</th><th>By</th></tr>
<ws:iterator value="otherAppCompetency">
<tr><td><ws:property value="competencyName"/></td><td><ws:property value="weightage"/></td><td><ws:property value="empWeightageValue"/></td>
<td><ws:property value="appraisalComment"/></td><td><ws:property value="selfRating"/></td><td><ws:property value="employeeName"/></td></tr>
</ws:iterator>
</table>
<ws:form action="updateAppraisalStatusPerformance" method="post">
<ws:hidden name="id"/>
<ws:hidden name="employeeId"/>
<ws:hidden name="salary"/>
<ws:hidden name="promotedDepartmentId"/>
<table>
<tr><td>Decision</td><td><ws:select name="statusId" list="#{1:'Approve',2:'Hold',3:'Reject'}"/></td></tr>
<tr><td>Salary increment</td><td><ws:select name="isSalaryIncrement" list="#{0:'No',1:'Yes'}"/> <ws:textfield name="salaryIncrementpercent"/> %</td></tr>
<tr><td>Promotion</td><td><ws:select name="isPromoted" list="#{0:'No',1:'Yes'}"/> to designation id <ws:textfield name="promotedDesignationId"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="approveEmployeeAppraisalPerformance">Back</a>
</body></html>
