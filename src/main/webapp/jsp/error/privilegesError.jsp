<%@ include file="/jsp/common/header.jsp" %>
<h3>You have no privilege to open this page.</h3>
<a href="userLogin">Login</a>
</body></html>
