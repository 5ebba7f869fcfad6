<%@ include file="/jsp/common/header.jsp" %>
<h3>Warnings</h3>
<p><a href="createWarning">New Warning</a></p>
</body></html>
