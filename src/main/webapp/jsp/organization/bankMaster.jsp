<%@ include file="/jsp/common/header.jsp" %>
<h3>Banks</h3>
<a href="addBankMaster">New bank</a>
<script type="text/javascript">
var bankGrid_actions = function(id){return '<a href=editBankMaster?id='+id+'>Edit</a> <a href=deleteBankMaster?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="viewJsonBankMaster"/>
<wjg:grid id="bankGrid" href="%{listUrl}" gridModel="bankNameList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="bankName" index="bank_name" title="Bank" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="bankGrid_actions"/>
</wjg:grid>
</body></html>
