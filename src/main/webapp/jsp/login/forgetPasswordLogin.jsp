<%@ include file="/jsp/common/header.jsp" %>
<h3>Forgotten password</h3>
<p>Get a link to set a new password by e-mail:</p>
<ws:form action="sendRepasswordEmailLogin" method="post">
E-mail address <ws:textfield name="emailId"/> <ws:submit value="Send"/>
</ws:form>
<p>Or answer your security questions:</p>
<ws:form action="securityQuestionLogin" method="post">
Login Id <ws:textfield name="loginId"/> <ws:submit value="Next"/>
</ws:form>
<a href="userLogin">Login</a>
</body></html>
