<%@ include file="/jsp/common/header.jsp" %>
<h3>The request could not be read</h3>
<a href="javascript:history.back()">Back</a>
</body></html>
