<%@ include file="/jsp/common/header.jsp" %>
<h3>New grade</h3>
<p><a href="gradeMaster">Grades</a> | <a href="addGradeMaster">New</a> | <a href="editGradeMaster">Edit</a></p>
</body></html>
