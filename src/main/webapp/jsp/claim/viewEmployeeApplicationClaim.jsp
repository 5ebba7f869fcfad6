<%@ include file="/jsp/common/header.jsp" %>
<h3>My Claims</h3>
<a href="viewEmployeeApplicationClaim">My claims</a> | <a href="createEmployeeApplicationClaim">New claim</a> | <a href="viewEmployeeclaimApprovalClaim">My approvals</a> | <a href="viewPaymentToClientEmployeeClaim">My payments</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewEmpApplicationRecordByIdClaim?id='+id+'>View</a> <a href=showEmpApplicationRecordByIdClaim?id='+id+'>Edit</a> <a href=deleteEmployeeAppicationClaim?id='+id+'>Delete</a>'; }</script>
<ws:url var="listUrl" action="selectEmpApplicationListClaim" escapeAmp="false"></ws:url>
<wjg:grid id="applicationGrid" href="%{listUrl}" gridModel="empClaimAppList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="claimName" index="c.claim_name" title="Claim" sortable="true"/>
	<wjg:gridColumn name="claimAmt" index="cea.claim_amt" title="Amount" sortable="true"/>
	<wjg:gridColumn name="paymentDate" index="cea.payment_date" title="Payment Date" sortable="true"/>
	<wjg:gridColumn name="claimStatus" index="cea.claim_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="paymentStatus" index="cea.payment_status" title="Payment" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
