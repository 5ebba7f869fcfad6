<%@ include file="/jsp/common/header.jsp" %>
<h3>My Claim Payments</h3>
<a href="viewEmployeeApplicationClaim">My claims</a> | <a href="createEmployeeApplicationClaim">New claim</a> | <a href="viewEmployeeclaimApprovalClaim">My approvals</a> | <a href="viewPaymentToClientEmployeeClaim">My payments</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewEmpPaymentRecordByIdClaim?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="selectEmpPaymentListClaim" escapeAmp="false"><ws:param name="paymentStatusId" value="-1"/></ws:url>
<wjg:grid id="paymentGrid" href="%{listUrl}" gridModel="empPaymentList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="claimName" index="c.claim_name" title="Claim" sortable="true"/>
	<wjg:gridColumn name="claimAmt" index="cea.claim_amt" title="Amount" sortable="true"/>
	<wjg:gridColumn name="pendingAmount" index="cea.pending_amt" title="Pending" sortable="true"/>
	<wjg:gridColumn name="paymentStatus" index="cea.payment_status" title="Payment" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
