<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Definitions</h3>
<a href="addEmpClaim">New claim definition</a> | <a href="viewEmpClmTypeMasterClaim">Claim types</a> | <a href="viewEmpClaim">Claim definitions</a> | <a href="viewApplicationClaim">Claim applications</a> | <a href="viewclaimApprovalClaim">Approval</a> | <a href="viewPaymentToEmployeeClaim">Payment</a> | <a href="viewApproveReportClaim">Approved claims</a> | <a href="viewPaymentReportClaim">Balance report</a>
<script type="text/javascript">function rowActions(id) { return '<a href=showEmpRecoredClaim?id='+id+'>View</a> <a href=viewEmpRecordClaim?id='+id+'>Edit</a> <a href=deleteEmpClaim?id='+id+'>Delete</a>'; }</script>
<ws:url var="listUrl" action="selectEmpListClaim" escapeAmp="false"></ws:url>
<wjg:grid id="claimGrid" href="%{listUrl}" gridModel="employeeClaimList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="claimName" index="c.claim_name" title="Claim" sortable="true"/>
	<wjg:gridColumn name="departmnetName" index="d1.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="jobTitle" index="d.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="maxLimit" index="e1.claim_max_limit" title="Max Limit" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
