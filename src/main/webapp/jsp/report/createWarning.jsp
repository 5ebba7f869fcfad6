<%@ include file="/jsp/common/header.jsp" %>
<h3>New Warning</h3>
<p><a href="viewWarning">Warnings</a></p>
</body></html>
