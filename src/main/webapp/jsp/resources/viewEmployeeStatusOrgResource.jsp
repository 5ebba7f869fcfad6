<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Statuses</h3>
<a href="createEmployeeStatusOrgResource">New</a>
<script type="text/javascript">
var employeeStatusGrid_actions = function(id){return '<a href=createEmployeeStatusOrgResource?id='+id+'>Edit</a> <a href=deleteEmployeeStatusOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="employeeStatusListOrgResource"/>
<wjg:grid id="employeeStatusGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeStatus" index="status_name" title="Employee Status" sortable="true"/>
	<wjg:gridColumn name="userName" title="Created By" sortable="false"/>
	<wjg:gridColumn name="lastUpdate" index="es.last_update" title="Last Update" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="employeeStatusGrid_actions"/>
</wjg:grid>
</body></html>
