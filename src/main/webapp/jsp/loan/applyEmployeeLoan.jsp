<%@ include file="/jsp/common/header.jsp" %>
<h3>Apply For A Loan</h3>
<a href="createApplicationLoan">New loan application</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewApplicationDetailLoan?id='+id+'>View</a> <a href=editApplicationLoan?id='+id+'>Edit</a> <a href=deleteApplicationLoan?id='+id+'>Delete</a>'; }</script>
<ws:url var="listUrl" action="listOfApplicationForLoan" escapeAmp="false"></ws:url>
<wjg:grid id="ownGrid" href="%{listUrl}" gridModel="loanList" dataType="json" pager="true"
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
