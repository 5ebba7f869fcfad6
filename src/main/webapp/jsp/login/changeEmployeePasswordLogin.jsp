<%@ include file="/jsp/common/header.jsp" %>
<h3>Change password</h3>
<ws:form action="updateEmployeePasswordLogin" method="post">
<table>
<tr><td>Old password</td><td><ws:password name="oldPassword"/></td></tr>
<tr><td>New password</td><td><ws:password name="newPassword"/></td></tr>
</table>
<ws:submit value="Change"/>
</ws:form>
<a href="HRMDashboard">Dashboard</a>
</body></html>
