<%@ include file="/jsp/common/header.jsp" %>
<h3>Login</h3>
<ws:form action="userAuthentication" method="post">
<table>
<tr><td>Login Id</td><td><ws:textfield name="loginId"/></td></tr>
<tr><td>Password</td><td><ws:password name="password"/></td></tr>
</table>
<ws:submit value="Login"/> <a href="forgetPasswordLogin">Forgotten password?</a>
</ws:form>
</body></html>
