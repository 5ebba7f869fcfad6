<%@ include file="/jsp/common/header.jsp" %>
<h3>Departments</h3>
<a href="addDepartmentMaster">New department</a>
<script type="text/javascript">
var departmentGrid_actions = function(id){return '<a href=viewDetailDepartmentMaster?id='+id+'>View</a> <a href=addDepartmentMaster?id='+id+'>Edit</a> <a href=deleteDepartmentMaster?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="listDepartmentMaster"/>
<wjg:grid id="departmentGrid" href="%{listUrl}" gridModel="departmentList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="departmentName" index="department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="code" index="code" title="Code" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="departmentGrid_actions"/>
</wjg:grid>
</body></html>
