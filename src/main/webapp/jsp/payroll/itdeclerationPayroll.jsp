<%@ include file="/jsp/common/header.jsp" %>
<h3>IT Declaration</h3>
</body></html>
