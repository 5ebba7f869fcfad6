<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Types</h3>
<a href="createEmployeeType">New employee type</a>
<script type="text/javascript">
var employeeTypeGrid_actions = function(id){return '<a href=viewDetailEmployeeType?id='+id+'>View</a> <a href=createEmployeeType?id='+id+'>Edit</a> <a href=deleteEmployeeType?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="listEmployeeType"/>
<wjg:grid id="employeeTypeGrid" href="%{listUrl}" gridModel="employeeTypeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeType" index="emp_type" title="Employee Type" sortable="true"/>
	<wjg:gridColumn name="description" index="description" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="employeeTypeGrid_actions"/>
</wjg:grid>
</body></html>
