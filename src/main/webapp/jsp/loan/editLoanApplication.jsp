<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Loan Application</h3>
<ws:form action="saveApplicationLoan" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Loan Type *</td><td><select name="loanTypeId" id="loanTypeId"><option value="0" data-limit="0">-</option><ws:iterator value="loanTypeMap"><option value="<ws:property value="key"/>" data-limit="<ws:property value="value.loanLimit"/>"<ws:if test="key == loanTypeId"> selected="selected"</ws:if>><ws:property value="value.loanName"/> (limit <ws:property value="value.loanLimit"/>)</option></ws:iterator></select><ws:hidden name="loanLimit" id="loanLimit"/></td></tr>
<tr><td>Loan Amount *</td><td><ws:textfield name="loanAmount"/></td></tr>
<tr><td>No. of EMI *</td><td><ws:textfield name="emi"/></td></tr>
<tr><td>EMI Amount *</td><td><ws:textfield name="emiAmount"/></td></tr>
<tr><td>Remark *</td><td><ws:textarea name="remark"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewApplicationLoan">My loan applications</a>
<script type="text/javascript">
$(function() {
	$('#loanTypeId').change(function() { $('#loanLimit').val($(this).find(':selected').data('limit')); }).change();
});
</script>
</body></html>
