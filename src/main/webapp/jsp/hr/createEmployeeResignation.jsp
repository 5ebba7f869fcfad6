<%@ include file="/jsp/common/header.jsp" %>
<h3>My Resignation</h3>
<ws:form action="sendResignation" method="post">
<table>
<tr><td>Intimation Date *</td><td><ws:textfield name="intimationDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Resignation Date *</td><td><ws:textfield name="resignationDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Notice Period (days) *</td><td><ws:textfield name="noticePeriod"/></td></tr>
<tr><td>Reason *</td><td><ws:textarea name="resignationReason"/></td></tr>
</table>
<ws:submit value="Send"/>
</ws:form>
<a href="viewEmployeeResignation">My resignations</a>
</body></html>
