<%@ include file="/jsp/common/header.jsp" %>
<h3>Bank Account</h3>
<ws:form action="saveAccount" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Bank *</td><td><ws:select name="bankId" list="bankList" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Branch *</td><td><ws:textfield name="branchName"/></td></tr>
<tr><td>Account Number *</td><td><ws:textfield name="accountNumber"/></td></tr>
<tr><td>IFSC Code *</td><td><ws:textfield name="ifscCode"/></td></tr>
<tr><td>Account Holder *</td><td><ws:textfield name="accountHolder"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewAccount">Bank accounts</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
