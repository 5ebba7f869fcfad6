<%@ include file="/jsp/common/header.jsp" %>
<h3>Payroll Component Types</h3>
<a href="createComponentsTypePayroll">New component type</a> | <a href="viewComponentsPayroll">Components</a>
<ws:url var="listUrl" action="selectComponentTypePayroll"/>
<script>
function componentTypeGridLinks(id){return '<a href=editComponentTypePayroll?id='+id+'>Edit</a> <a href=deleteComponentTypePayroll?id='+id+'>Delete</a>';}
</script>
<wjg:grid id="componentTypeGrid" href="%{listUrl}" gridModel="componentTypeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="componentTypeName" index="component_type_name" title="Component Type" sortable="true"/>
	<wjg:gridColumn name="description" index="description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="componentTypeGridLinks"/>
</wjg:grid>
</body></html>
