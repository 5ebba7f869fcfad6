<%@ include file="/jsp/common/header.jsp" %>
<h3>Add My Language</h3>
<a href="createLanguage">Language form</a> | <a href="viewEmployeeLanguage">My languages</a>
</body></html>
