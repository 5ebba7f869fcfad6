<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Report</h3>
<a href="employeeReport">Reports</a>
<form id="salaryReportFilter" onsubmit="jQuery.publish('salaryReportReload'); return false;">
<table>
<tr><td>From (yyyy-mm-dd)</td><td><input type="text" name="fromDate"/></td></tr>
<tr><td>To (yyyy-mm-dd)</td><td><input type="text" name="toDate"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function salaryReportLinks(id, opt, o) { return '<a href=showEmployeeSalaryReportPayroll?id='+id+'>Payslip</a>'; }
</script>
<ws:url var="salaryReportUrl" action="selectMyPayslipSalaryPayroll"/>
<wjg:grid id="salaryReportGrid" href="%{salaryReportUrl}" gridModel="selectAuthorizeSalaryList" dataType="json" pager="true" formIds="salaryReportFilter" reloadTopics="salaryReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="salaryDate" title="Salary Date" sortable="false"/>
	<wjg:gridColumn name="totalSalary" title="Total" sortable="false"/>
	<wjg:gridColumn name="netPay" title="Net Pay" sortable="false"/>
	<wjg:gridColumn name="status" title="Status" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="salaryReportLinks"/>
</wjg:grid>
</body></html>
