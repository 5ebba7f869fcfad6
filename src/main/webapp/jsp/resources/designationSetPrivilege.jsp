<%@ include file="/jsp/common/header.jsp" %>
<h3>Set Privileges</h3>
<ws:form action="saveDesignationPrivilege" method="post">
<ws:hidden name="designationId"/>
<table>
<tr><th>Sub-module</th><th>Read</th><th>Create</th><th>Update</th><th>Delete</th></tr>
<ws:set var="i" value="0"/>
<ws:iterator value="moduleLevelMap">
<tr><th colspan="5"><ws:property value="key.moduleName"/></th></tr>
<ws:iterator value="value">
<tr><td><ws:property value="subModuleName"/>
<input type="hidden" name="permissionList[<ws:property value="#i"/>].moduleIdString" value="<ws:property value="moduleId"/>"/>
<input type="hidden" name="permissionList[<ws:property value="#i"/>].subModuleIdString" value="<ws:property value="subModuleId"/>"/></td>
<td><input type="checkbox" name="permissionList[<ws:property value="#i"/>].read" value="1" <ws:if test="read == 1">checked</ws:if>/></td>
<td><input type="checkbox" name="permissionList[<ws:property value="#i"/>].create" value="1" <ws:if test="create == 1">checked</ws:if>/></td>
<td><input type="checkbox" name="permissionList[<ws:property value="#i"/>].update" value="1" <ws:if test="update == 1">checked</ws:if>/></td>
<td><input type="checkbox" name="permissionList[<ws:property value="#i"/>].delete" value="1" <ws:if test="delete == 1">checked</ws:if>/></td></tr>
<ws:set var="i" value="#i + 1"/>
</ws:iterator>
</ws:iterator>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewJobTitleOrgResource">Job titles</a>
</body></html>
