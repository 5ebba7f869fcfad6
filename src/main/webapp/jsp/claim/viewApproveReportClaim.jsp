<%@ include file="/jsp/common/header.jsp" %>
<h3>Approved Claims</h3>
<ws:if test="id > 0">
<table>
<ws:if test="employeeName != null"><tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr></ws:if>
<tr><td>Claim</td><td><ws:property value="claimName"/> (limit <ws:property value="maxLimit"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmnetName"/></td></tr>
<tr><td>Claim Amount</td><td><ws:property value="claimAmt"/></td></tr>
<tr><td>Payment Date</td><td><ws:property value="paymentDate"/></td></tr>
<tr><td>Description</td><td><ws:property value="description"/></td></tr>
<ws:if test="claimStatus != null"><tr><td>Status</td><td><ws:property value="claimStatus"/></td></tr></ws:if>
<ws:if test="paymentStatus != null"><tr><td>Payment</td><td><ws:property value="paymentStatus"/></td></tr></ws:if>
<ws:if test="uploadFile != null && uploadFile != ''"><tr><td>Document</td><td><a href="<ws:url action="downloadEmployeeApplicationClaim"><ws:param name="documentFilePath" value="uploadFile"/></ws:url>"><ws:property value="uploadFile"/></a></td></tr></ws:if>
</table>
</ws:if>
<a href="viewEmpClmTypeMasterClaim">Claim types</a> | <a href="viewEmpClaim">Claim definitions</a> | <a href="viewApplicationClaim">Claim applications</a> | <a href="viewclaimApprovalClaim">Approval</a> | <a href="viewPaymentToEmployeeClaim">Payment</a> | <a href="viewApproveReportClaim">Approved claims</a> | <a href="viewPaymentReportClaim">Balance report</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewApproveReportClaim?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="employeeApprovalReportClaim" escapeAmp="false"><ws:param name="employeeRefId" value="''"/></ws:url>
<wjg:grid id="approvedGrid" href="%{listUrl}" gridModel="empApprovalList" dataType="json" pager="true"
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
