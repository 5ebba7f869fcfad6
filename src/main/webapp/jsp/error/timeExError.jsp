<%@ include file="/jsp/common/header.jsp" %>
<h3>Your licence has expired.</h3>
<a href="authenticatedDataSerialKey">Enter a serial key</a>
</body></html>
