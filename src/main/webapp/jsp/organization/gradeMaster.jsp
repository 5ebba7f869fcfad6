<%@ include file="/jsp/common/header.jsp" %>
<h3>Grades</h3>
<p><a href="gradeMaster">Grades</a> | <a href="addGradeMaster">New</a> | <a href="editGradeMaster">Edit</a></p>
</body></html>
