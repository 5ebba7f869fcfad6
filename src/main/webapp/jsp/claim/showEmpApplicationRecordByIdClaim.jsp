<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Claim Application</h3>
<ws:form action="updateEmployeeApplicationClaim" method="post" enctype="multipart/form-data">
<ws:hidden name="id"/><ws:hidden name="claimDesignationId"/><ws:hidden name="maxLimit"/><ws:hidden name="claimTotalAmt"/><ws:hidden name="uploadFile"/>
<table>
<tr><td>Claim</td><td><ws:property value="claimName"/> (limit <ws:property value="maxLimit"/>)</td></tr>
<tr><td>Claim Amount *</td><td><ws:textfield name="claimAmt"/></td></tr>
<tr><td>Payment Date *</td><td><ws:textfield name="paymentDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Description *</td><td><ws:textarea name="description"/></td></tr>
<tr><td>Document (doc, docx, pdf)</td><td><ws:file name="emplClaimDoc"/></td></tr>
</table>
<ws:submit value="Update"/>
</ws:form>
<a href="viewApplicationClaim">Claim applications</a>
</body></html>
