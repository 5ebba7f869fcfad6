<%@ include file="/jsp/common/header.jsp" %>
<h3>New password</h3>
<ws:form action="resetForgotPasswordLogin" method="post">
<ws:hidden name="loginId"/><ws:hidden name="ans1"/><ws:hidden name="ans2"/>
New password <ws:password name="password"/> <ws:submit value="Change"/>
</ws:form>
</body></html>
