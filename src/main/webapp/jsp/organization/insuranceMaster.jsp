<%@ include file="/jsp/common/header.jsp" %>
<h3>Insurance Types</h3>
<a href="addInsuranceMaster">New insurance type</a>
<script type="text/javascript">
var insuranceGrid_actions = function(id){return '<a href=viewByIdInsuranceMaster?id='+id+'>Edit</a> <a href=deleteInsuranceMaster?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="jsonListInsuranceMaster"/>
<wjg:grid id="insuranceGrid" href="%{listUrl}" gridModel="insuranceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="insuranceName" index="insurance_type" title="Insurance Type" sortable="true"/>
	<wjg:gridColumn name="insuranceDescription" index="insurance_description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="insuranceGrid_actions"/>
</wjg:grid>
</body></html>
