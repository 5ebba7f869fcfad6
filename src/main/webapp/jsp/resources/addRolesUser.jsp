<%@ include file="/jsp/common/header.jsp" %>
<h3>Role</h3>
<ws:action name="parentDesignationUser" var="parents" ignoreContextParams="true"><ws:param name="roleName" value="''"/></ws:action>
<ws:form action="saveRoleUser" method="post">
<ws:hidden name="parentRoleName" value="%{parentRoleName == null ? 'Super Designation' : parentRoleName}"/>
<table>
<tr><td>Role Name *</td><td><ws:textfield name="roleName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="roleDescription"/></td></tr>
<tr><td>Parent Role *</td><td><ws:select name="parentRoleId" list="#parents.model.roleList" listKey="id" listValue="roleName"
	onchange="this.form.parentRoleName.value=this.options[this.selectedIndex].text"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewGridRolesUser">Back</a>
</body></html>
