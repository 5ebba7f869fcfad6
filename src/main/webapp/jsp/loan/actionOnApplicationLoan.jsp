<%@ include file="/jsp/common/header.jsp" %>
<h3>Loan Approval</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeRefId"/></td></tr>
<tr><td>Loan</td><td><ws:property value="loanName"/> (limit <ws:property value="loanLimit"/>)</td></tr>
<tr><td>Loan Amount</td><td><ws:property value="loanAmount"/></td></tr>
<tr><td>No. of EMI</td><td><ws:property value="emi"/></td></tr>
<tr><td>EMI Amount</td><td><ws:property value="emiAmount"/></td></tr>
<tr><td>Remark</td><td><ws:property value="remark"/></td></tr>
<tr><td>Status</td><td><ws:property value="{'Pending','Approved','Hold','Rejected'}[loanStatusId]"/></td></tr>
<tr><td>Applied</td><td><ws:property value="createDate"/></td></tr>
</table>
<ws:form action="updateStatusApplicationLoan" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Decision *</td><td><ws:select name="loanStatusId" list="#{1:'Approve', 2:'Hold', 3:'Reject'}"/></td></tr>
<tr><td>Remark</td><td><ws:textarea name="remark" value=""/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewAprovaLoan">Approval</a>
</body></html>
