<%@ include file="/jsp/common/header.jsp" %>
<h3>Initiate Appraisal</h3>
<ws:form action="employeeSearchForAppraisalPerformance" method="post">
<table>
<tr><td>Appraisal Cycle *</td><td><ws:select name="apraisalCycleId" list="apraisalCycleMap"/></td></tr>
<tr><td>Department Id *</td><td><ws:textfield name="departmentId"/></td></tr>
<tr><td>Designation Id</td><td><ws:textfield name="desinationId"/></td></tr>
<tr><td>Designation</td><td><ws:textfield name="designationName"/></td></tr>
<tr><td>Employee Name</td><td><ws:textfield name="employeeName"/></td></tr>
</table>
<ws:submit value="Search"/>
</ws:form>
<a href="viewInitiateAppraisalPerformance">Initiated appraisals</a>
</body></html>
