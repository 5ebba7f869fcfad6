<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Application</h3>
<ws:if test="id > 0">
<table>
<tr><td>Employee</td><td><ws:property value="employeeRefId"/></td></tr>
<tr><td>Loan</td><td><ws:property value="loanName"/> (limit <ws:property value="loanLimit"/>)</td></tr>
<tr><td>Loan Amount</td><td><ws:property value="loanAmount"/></td></tr>
<tr><td>No. of EMI</td><td><ws:property value="emi"/></td></tr>
<tr><td>EMI Amount</td><td><ws:property value="emiAmount"/></td></tr>
<tr><td>Remark</td><td><ws:property value="remark"/></td></tr>
<tr><td>Status</td><td><ws:property value="{'Pending','Approved','Hold','Rejected'}[loanStatusId]"/></td></tr>
<tr><td>Applied</td><td><ws:property value="createDate"/></td></tr>
</table>
</ws:if>
<a href="masterLoan">Loan types</a> | <a href="createApplicationLoan">Apply</a> | <a href="viewApplicationLoan">My loan applications</a> | <a href="viewAprovaLoan">Approval</a> | <a href="viewLoan">All loans</a> | <a href="viewPaymentLoan">Payments</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewReportAprovalLoan?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="employeeReportsLoan" escapeAmp="false"></ws:url>
<wjg:grid id="reportGrid" href="%{listUrl}" gridModel="loanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeRefId" index="employeeRefId" title="Employee" sortable="true"/>
	<wjg:gridColumn name="loanName" index="loanName" title="Loan" sortable="true"/>
	<wjg:gridColumn name="loanAmount" index="loanAmount" title="Amount" sortable="true"/>
	<wjg:gridColumn name="emi" index="emi" title="No. of EMI" sortable="true"/>
	<wjg:gridColumn name="emiAmount" index="emiAmount" title="EMI Amount" sortable="true"/>
	<wjg:gridColumn name="loanStatusId" index="loanStatusId" title="Status" sortable="true" formatter="function(v){return ['Pending','Approved','Hold','Rejected'][v||0];}"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
