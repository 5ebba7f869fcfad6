<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Types</h3>
<a href="addMasterLoan">New loan type</a> | <a href="masterLoan">Loan types</a> | <a href="createApplicationLoan">Apply</a> | <a href="viewApplicationLoan">My loan applications</a> | <a href="viewAprovaLoan">Approval</a> | <a href="viewLoan">All loans</a> | <a href="viewPaymentLoan">Payments</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewMasterLoan?id='+id+'>View</a> <a href=editMasterLoan?id='+id+'>Edit</a> <a href=deleteMasterLoan?id='+id+'>Delete</a>'; }</script>
<ws:url var="listUrl" action="listOfLoan"/>
<wjg:grid id="loanTypeGrid" href="%{listUrl}" gridModel="loanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="loanName" index="loanName" title="Loan Name" sortable="true"/>
	<wjg:gridColumn name="loanLimit" index="loanLimit" title="Limit" sortable="true"/>
	<wjg:gridColumn name="description" index="description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
