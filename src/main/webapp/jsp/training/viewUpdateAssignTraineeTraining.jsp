<%@ include file="/jsp/common/header.jsp" %>
<h3>Trainees of the Plan by Department</h3>
<table>
<tr><th>Name</th><th>Department</th><th>Answer</th></tr>
<ws:iterator value="traineeList">
<tr><td><ws:property value="employeeName"/></td><td><ws:property value="departmentName"/></td><td><ws:property value="traineeRequestStatusName"/></td></tr>
</ws:iterator>
</table>
<ws:form action="viewUpdateAssignTraineeTraining" method="get">
<ws:hidden name="id"/>
Department Id <ws:textfield name="departmentId"/> <ws:submit value="Show"/>
</ws:form>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(s) {return ['Pending or not a trainee','Attend','Not attend'][s] || s;}
</script>
<ws:url var="listUrl" action="employeeListAndStatusByDeptIdTraining" escapeAmp="false"><ws:param name="departmentId" value="departmentId"/><ws:param name="trainingPlanId" value="id"/><ws:param name="employeeName" value="''"/></ws:url>
<wjg:grid id="deptTraineeGrid" href="%{listUrl}" gridModel="empListBydeptId" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeRefId" index="e.employee_id" title="Employee Id" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Name" sortable="true"/>
	<wjg:gridColumn name="designationName" index="de.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="traineeRequestStatus" title="Answer" formatter="cellFormat1"/>
</wjg:grid>
<a href="viewAssignTraineeTraining?id=<ws:property value="id"/>">Back</a>
</body></html>
