<%@ include file="/jsp/common/header.jsp" %>
<h3>New Worksheet</h3>
<p><a href="viewWorksheet">Worksheets</a></p>
</body></html>
