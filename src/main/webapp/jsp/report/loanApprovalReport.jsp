<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Approval Report</h3>
<a href="employeeReport">Reports</a>
<form id="loanApprovalReportFilter" onsubmit="jQuery.publish('loanApprovalReportReload'); return false;">
<table>
<tr><td>Loan type</td><td><input type="text" name="loanName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function loanApprovalReportLinks(id, opt, o) { return '<a href=viewReportAprovalLoan?id='+id+'>View</a>'; }
</script>
<ws:url var="loanApprovalReportUrl" action="listOfApplicationForActionOnLoan"/>
<wjg:grid id="loanApprovalReportGrid" href="%{loanApprovalReportUrl}" gridModel="loanList" dataType="json" pager="true" formIds="loanApprovalReportFilter" reloadTopics="loanApprovalReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeRefId" title="Employee Code" sortable="false"/>
	<wjg:gridColumn name="loanName" title="Loan" sortable="false"/>
	<wjg:gridColumn name="loanAmount" title="Amount" sortable="false"/>
	<wjg:gridColumn name="emi" title="EMIs" sortable="false"/>
	<wjg:gridColumn name="emiAmount" title="EMI Amount" sortable="false"/>
	<wjg:gridColumn name="loanStatusId" title="Status (0 pending, 1 approved, 2 ...)" sortable="false"/>
	<wjg:gridColumn name="createDate" title="Applied" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="loanApprovalReportLinks"/>
</wjg:grid>
</body></html>
