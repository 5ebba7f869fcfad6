<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Types</h3>
<a href="addEmpClmTypeClaim">New claim type</a> | <a href="viewEmpClmTypeMasterClaim">Claim types</a> | <a href="viewEmpClaim">Claim definitions</a> | <a href="viewApplicationClaim">Claim applications</a> | <a href="viewclaimApprovalClaim">Approval</a> | <a href="viewPaymentToEmployeeClaim">Payment</a> | <a href="viewApproveReportClaim">Approved claims</a> | <a href="viewPaymentReportClaim">Balance report</a>
<script type="text/javascript">function rowActions(id) { return '<a href=editEmpClmTypeClaim?id='+id+'>Edit</a> <a href=deleteEmpClmTypeClaim?id='+id+'>Delete</a>'; }</script>
<ws:url var="listUrl" action="selectEmpClmTypeListClaim" escapeAmp="false"></ws:url>
<wjg:grid id="claimTypeGrid" href="%{listUrl}" gridModel="empClmTypeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="claimName" index="c.claim_name" title="Claim Type" sortable="true"/>
	<wjg:gridColumn name="description" index="c.description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
