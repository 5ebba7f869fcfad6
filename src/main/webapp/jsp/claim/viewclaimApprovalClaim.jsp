<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Approval</h3>
<a href="viewEmpClmTypeMasterClaim">Claim types</a> | <a href="viewEmpClaim">Claim definitions</a> | <a href="viewApplicationClaim">Claim applications</a> | <a href="viewclaimApprovalClaim">Approval</a> | <a href="viewPaymentToEmployeeClaim">Payment</a> | <a href="viewApproveReportClaim">Approved claims</a> | <a href="viewPaymentReportClaim">Balance report</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewEmpApproveRecordByIdClaim?id='+id+'>Approve / Hold / Reject</a>'; }</script>
<ws:url var="listUrl" action="selectEmpApprovalListClaim" escapeAmp="false"><ws:param name="employeeRefId" value="''"/><ws:param name="employeeId" value="0"/><ws:param name="claimStatusId" value="-1"/></ws:url>
<wjg:grid id="approvalGrid" href="%{listUrl}" gridModel="empApprovalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="claimName" index="c.claim_name" title="Claim" sortable="true"/>
	<wjg:gridColumn name="claimAmt" index="cea.claim_amt" title="Amount" sortable="true"/>
	<wjg:gridColumn name="departmnetName" index="d1.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="claimStatus" index="cea.claim_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
