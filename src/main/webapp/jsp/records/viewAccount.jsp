<%@ include file="/jsp/common/header.jsp" %>
<h3>Bank Accounts</h3>
<a href="createAccount">New bank account</a>
<script>
var accountGrid_actions = function(id){return '<a href=createAccount?id='+id+'>Edit</a> <a href=deleteAccount?id='+id+'>Delete</a>';};
</script>
<ws:url var="accountGridUrl" action="bankListAccount"/>
<wjg:grid id="accountGrid" href="%{accountGridUrl}" gridModel="accountList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="bankName" index="bankName" sortable="true" title="Bank"/>
	<wjg:gridColumn name="branchName" index="branchName" sortable="true" title="Branch"/>
	<wjg:gridColumn name="accountNumber" index="accountNumber" sortable="true" title="Account Number"/>
	<wjg:gridColumn name="ifscCode" index="ifscCode" sortable="true" title="IFSC Code"/>
	<wjg:gridColumn name="accountHolder" index="accountHolder" sortable="true" title="Account Holder"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="accountGrid_actions"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
