<%@ include file="/jsp/common/header.jsp" %>
<h3>My Official Details</h3>
<a href="createDetailOfficial">Official details</a> | <a href="viewEmployeeDocumentOfficial">My official documents</a>
</body></html>
