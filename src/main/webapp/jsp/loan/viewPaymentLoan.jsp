<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Payments</h3>
<p>Approved loans are repaid by their EMI, deducted from monthly salary.</p>
<a href="masterLoan">Loan types</a> | <a href="createApplicationLoan">Apply</a> | <a href="viewApplicationLoan">My loan applications</a> | <a href="viewAprovaLoan">Approval</a> | <a href="viewLoan">All loans</a> | <a href="viewPaymentLoan">Payments</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewReportAprovalLoan?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="employeeReportsLoan" escapeAmp="false"></ws:url>
<wjg:grid id="paymentGrid" href="%{listUrl}" gridModel="loanList" dataType="json" pager="true"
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
