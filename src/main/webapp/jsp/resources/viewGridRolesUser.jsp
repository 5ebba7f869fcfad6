<%@ include file="/jsp/common/header.jsp" %>
<h3>Roles</h3>
<a href="addRolesUser">New role</a> | <a href="viewRolesUser">Role hierarchy</a>
<ws:url var="listUrl" action="viewJsonGridRolesUser"/>
<wjg:grid id="roleGrid" href="%{listUrl}" gridModel="roleList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="roleName" index="role_name" title="Role" sortable="true"/>
	<wjg:gridColumn name="roleDescription" index="discription" title="Description" sortable="true"/>
	<wjg:gridColumn name="parentRoleName" title="Parent Role" sortable="false"/>
</wjg:grid>
</body></html>
