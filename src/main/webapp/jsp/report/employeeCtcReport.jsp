<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee CTC Report</h3>
<a href="employeeReport">Reports</a>
<form id="employeeCtcReportFilter" onsubmit="jQuery.publish('employeeCtcReportReload'); return false;">
<table>
<tr><td>Department id</td><td><input type="text" name="departmentId"/></td></tr>
<tr><td>Job title id</td><td><input type="text" name="designationId"/></td></tr>
<tr><td>Salary template id</td><td><input type="text" name="payrollTempleteId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="employeeCtcReportUrl" action="selectTemplateEmployeePayroll"/>
<wjg:grid id="employeeCtcReportGrid" href="%{employeeCtcReportUrl}" gridModel="templateEmployeePayrollList" dataType="json" pager="true" formIds="employeeCtcReportFilter" reloadTopics="employeeCtcReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="basic" title="Basic" sortable="false"/>
	<wjg:gridColumn name="totalEarning" title="Earnings" sortable="false"/>
	<wjg:gridColumn name="totalDeduction" title="Deductions" sortable="false"/>
	<wjg:gridColumn name="totalContribution" title="Contributions" sortable="false"/>
	<wjg:gridColumn name="netAmount" title="Net" sortable="false"/>
</wjg:grid>
</body></html>
