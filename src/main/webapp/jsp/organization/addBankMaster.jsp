<%@ include file="/jsp/common/header.jsp" %>
<h3>Bank</h3>
<ws:form action="saveBankMaster" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Bank Name *</td><td><ws:textfield name="bankName"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="bankMaster">Back</a>
</body></html>
