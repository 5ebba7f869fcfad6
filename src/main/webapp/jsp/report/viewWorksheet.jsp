<%@ include file="/jsp/common/header.jsp" %>
<h3>Worksheets</h3>
<p><a href="createWorksheet">New Worksheet</a></p>
</body></html>
