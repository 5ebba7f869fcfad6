<%@ include file="/jsp/common/header.jsp" %>
<h3>An error occurred</h3>
<ws:property value="exception"/>
</body></html>
