<%@ include file="/jsp/common/header.jsp" %>
<h3>The error could not be reported: there is no connection.</h3>
<a href="<ws:property value="url"/>">Back</a>
</body></html>
