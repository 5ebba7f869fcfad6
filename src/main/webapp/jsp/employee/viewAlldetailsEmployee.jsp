<%@ include file="/jsp/common/header.jsp" %>
<h3>All Details</h3>
<a href="viewEmployee">Employees</a> | <a href="viewMyProfileEmployee">My profile</a>
</body></html>
