<%@ include file="/jsp/common/header.jsp" %>
<h3>Month Lock</h3>
</body></html>
