<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Resignation</h3>
<ws:form action="sendResignation" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Intimation Date *</td><td><ws:textfield name="intimationDate"/></td></tr>
<tr><td>Resignation Date *</td><td><ws:textfield name="resignationDate"/></td></tr>
<tr><td>Notice Period (days) *</td><td><ws:textfield name="noticePeriod"/></td></tr>
<tr><td>Reason *</td><td><ws:textarea name="resignationReason"/></td></tr>
</table>
<ws:submit value="Update"/>
</ws:form>
<a href="viewEmployeeResignation">My resignations</a>
</body></html>
