<%@ include file="/jsp/common/header.jsp" %>
<h3>Help</h3>
<p>Help on <ws:property value="actionName"/> has been asked for.</p>
</body></html>
