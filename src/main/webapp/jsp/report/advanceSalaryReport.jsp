<%@ include file="/jsp/common/header.jsp" %>
<h3>Advance Salary Report</h3>
<a href="employeeReport">Reports</a>
<form id="advanceSalaryReportFilter" onsubmit="jQuery.publish('advanceSalaryReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Application date (yyyy-mm-dd)</td><td><input type="text" name="applicationDate"/></td></tr>
<tr><td>Status</td><td><input type="text" name="status"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function advanceSalaryReportLinks(id, opt, o) { return '<a href=viewAdvanceSalaryReportPayroll?id='+id+'>View</a>'; }
</script>
<ws:url var="advanceSalaryReportUrl" action="selectAdvanceSalaryReportListPayroll"/>
<wjg:grid id="advanceSalaryReportGrid" href="%{advanceSalaryReportUrl}" gridModel="selectAdvanceSalaryList" dataType="json" pager="true" formIds="advanceSalaryReportFilter" reloadTopics="advanceSalaryReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="advanceAmount" title="Amount" sortable="false"/>
	<wjg:gridColumn name="noOfDays" title="Days" sortable="false"/>
	<wjg:gridColumn name="applicationDate" title="Applied" sortable="false"/>
	<wjg:gridColumn name="status" title="Status" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="advanceSalaryReportLinks"/>
</wjg:grid>
</body></html>
