<%@ include file="/jsp/common/header.jsp" %>
<h3>Payroll Components</h3>
<a href="newComponentsPayroll">New component</a> | <a href="componentsTypeMasterPayroll">Component types</a>
<ws:url var="listUrl" action="selectComponentGridPayroll"/>
<script>
function componentGridLinks(id){return '<a href=editComponentPayroll?id='+id+'>Edit</a> <a href=componentFormulaPayroll?id='+id+'>Formula components</a> <a href=deleteComponentPayroll?id='+id+'>Delete</a>';}
</script>
<wjg:grid id="componentGrid" href="%{listUrl}" gridModel="payrollComponentGridList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="componentName" index="component_name" title="Component" sortable="true"/>
	<wjg:gridColumn name="code" index="code" title="Code" sortable="true"/>
	<wjg:gridColumn name="componentTypeName" index="component_type_name" title="Type" sortable="true"/>
	<wjg:gridColumn name="name" index="name" title="Computed On" sortable="true"/>
	<wjg:gridColumn name="componentPercentage" index="component_percentage" title="Percentage" sortable="true"/>
	<wjg:gridColumn name="isDefault" index="is_default" title="Default" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="componentGridLinks"/>
</wjg:grid>
</body></html>
