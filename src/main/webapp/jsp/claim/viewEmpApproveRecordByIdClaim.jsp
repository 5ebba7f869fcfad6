<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Approval</h3>
<table>
<ws:if test="employeeName != null"><tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr></ws:if>
<tr><td>Claim</td><td><ws:property value="claimName"/> (limit <ws:property value="maxLimit"/>)</td></tr>
<tr><td>Department</td><td><ws:property value="departmnetName"/></td></tr>
<tr><td>Claim Amount</td><td><ws:property value="claimAmt"/></td></tr>
<tr><td>Payment Date</td><td><ws:property value="paymentDate"/></td></tr>
<tr><td>Description</td><td><ws:property value="description"/></td></tr>
<ws:if test="claimStatus != null"><tr><td>Status</td><td><ws:property value="claimStatus"/></td></tr></ws:if>
<ws:if test="paymentStatus != null"><tr><td>Payment</td><td><ws:property value="paymentStatus"/></td></tr></ws:if>
<ws:if test="uploadFile != null && uploadFile != ''"><tr><td>Document</td><td><a href="<ws:url action="downloadEmployeeApplicationClaim"><ws:param name="documentFilePath" value="uploadFile"/></ws:url>"><ws:property value="uploadFile"/></a></td></tr></ws:if>
</table>
<ws:form action="updateMultipleClmStatusClaim" method="post">
<ws:hidden name="claimStatusIds" value="%{id}"/>
<table>
<tr><td>Decision *</td><td><ws:select name="claimStatusId" list="#{1:'Approve', 2:'Hold', 3:'Reject'}"/></td></tr>
<tr><td>Message</td><td><ws:textarea name="message"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewclaimApprovalClaim">Approval</a>
</body></html>
