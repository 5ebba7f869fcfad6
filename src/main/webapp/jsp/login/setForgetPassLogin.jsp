<%@ include file="/jsp/common/header.jsp" %>
<h3>New password</h3>
<ws:form action="changePasswordLogin" method="post">
<ws:hidden name="hash"/>
New password <ws:password name="password"/> <ws:submit value="Change"/>
</ws:form>
</body></html>
