<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Report</h3>
<a href="employeeReport">Reports</a>
<form id="loanReportFilter" onsubmit="jQuery.publish('loanReportReload'); return false;">
<table>
<tr><td>Loan type</td><td><input type="text" name="loanName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function loanReportLinks(id, opt, o) { return '<a href=viewReportAproveLoan?id='+id+'>View</a>'; }
</script>
<ws:url var="loanReportUrl" action="employeeReportsLoan"/>
<wjg:grid id="loanReportGrid" href="%{loanReportUrl}" gridModel="loanList" dataType="json" pager="true" formIds="loanReportFilter" reloadTopics="loanReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeRefId" title="Employee Code" sortable="false"/>
	<wjg:gridColumn name="loanName" title="Loan" sortable="false"/>
	<wjg:gridColumn name="loanAmount" title="Amount" sortable="false"/>
	<wjg:gridColumn name="emi" title="EMIs" sortable="false"/>
	<wjg:gridColumn name="emiAmount" title="EMI Amount" sortable="false"/>
	<wjg:gridColumn name="loanStatusId" title="Status (0 pending, 1 approved, 2 ...)" sortable="false"/>
	<wjg:gridColumn name="createDate" title="Applied" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="loanReportLinks"/>
</wjg:grid>
</body></html>
