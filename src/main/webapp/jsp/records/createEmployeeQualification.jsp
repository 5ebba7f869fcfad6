<%@ include file="/jsp/common/header.jsp" %>
<h3>Add My Qualification</h3>
<a href="createQualification">Qualification form</a> | <a href="viewEmployeeQualification">My education</a>
</body></html>
