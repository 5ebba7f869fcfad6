<%@ include file="/jsp/common/header.jsp" %>
<h3>Organisation Roles</h3>
<p><a href="viewGridRolesUser">Role list</a> | <a href="addRolesUser">New role</a> | <a href="viewRolesUser">Role hierarchy</a></p>
</body></html>
