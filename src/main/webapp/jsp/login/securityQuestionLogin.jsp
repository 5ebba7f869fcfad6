<%@ include file="/jsp/common/header.jsp" %>
<h3>Security questions</h3>
<ws:form action="checkSecurityQueLogin" method="post">
<ws:hidden name="loginId"/>
<table>
<tr><td><ws:property value="que1"/></td><td><ws:textfield name="ans1"/></td></tr>
<tr><td><ws:property value="que2"/></td><td><ws:textfield name="ans2"/></td></tr>
</table>
<ws:submit value="Next"/>
</ws:form>
</body></html>
