<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Salaries</h3>
<ws:url var="listUrl" action="selectAuthorizeSalaryPayroll" escapeAmp="false"><ws:param name="status" value="'-1'"/><ws:param name="employeeRefId" value="''"/></ws:url>
<script>
function salaryGridLinks(id){return '<a href=showEmployeeSalarySlipPayroll?id='+id+'>Payslip</a>';}
</script>
<wjg:grid id="salaryGrid" href="%{listUrl}" gridModel="selectAuthorizeSalaryList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="salaryDate" index="salary_generate_date" title="Salary Date" sortable="true"/>
	<wjg:gridColumn name="totalSalary" index="total_salary" title="Total Salary" sortable="true"/>
	<wjg:gridColumn name="netPay" index="net_pay" title="Net Pay" sortable="true"/>
	<wjg:gridColumn name="status" index="status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="salaryGridLinks"/>
</wjg:grid>
</body></html>
