<%@ include file="/jsp/common/header.jsp" %>
<h3>My Claim Application</h3>
<ws:form action="saveEmployeeApplicationClaim" method="post" enctype="multipart/form-data">
<ws:hidden name="maxLimit" id="maxLimit"/><ws:hidden name="claimTotalAmt" id="claimTotalAmt"/><ws:hidden name="departmentId" id="departmentId"/>
<table>
<tr><td>Claim *</td><td><select name="claimDesignationId" id="claimDesignationId"></select> limit <span id="limit"></span>, already claimed <span id="claimed"></span></td></tr>
<tr><td>Claim Amount *</td><td><ws:textfield name="claimAmt"/></td></tr>
<tr><td>Payment Date *</td><td><ws:textfield name="paymentDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Description *</td><td><ws:textarea name="description"/></td></tr>
<tr><td>Document (doc, docx, pdf)</td><td><ws:file name="emplClaimDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewEmployeeApplicationClaim">My claims</a>
<script type="text/javascript">
$(function() {
	var claims = {};
	$('#claimDesignationId').change(function() {
		var c = claims[$(this).val()] || {maxLimit: 0, departmentId: 0};
		$('#maxLimit').val(c.maxLimit); $('#departmentId').val(c.departmentId); $('#limit').text(c.maxLimit);
		$.getJSON('empTotalAmountTypeClaim', {claimDesignationId: $(this).val()}, function(data) { $('#claimTotalAmt').val(data.claimTotalAmt || 0); $('#claimed').text(data.claimTotalAmt || 0); });
	});
	$.getJSON('autocompleteTypeClaim', {claimName: ''}, function(data) {
		$.each(data.employeeClaimTypeList || [], function(i, row) { claims[row.id] = row; $('#claimDesignationId').append(new Option(row.claimName, row.id)); });
		$('#claimDesignationId').change();
	});
});
</script>
</body></html>
