<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Claim Definition</h3>
<ws:form action="editEmpRecoredClaim" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Claim Type *</td><td><select name="claimId" id="claimId" data-value="<ws:property value="claimId"/>"><option value="0">-</option></select><ws:hidden name="claimName" id="claimName"/></td></tr>
<tr><td>Department (id) *</td><td><ws:textfield name="claimDepartmentId"/></td><td>Department Name *</td><td><ws:textfield name="departmnetName"/></td></tr>
<tr><td>Designation (id) *</td><td><ws:textfield name="designationId"/></td><td>Designation *</td><td><ws:textfield name="jobTitle"/></td></tr>
<tr><td>Max Limit *</td><td><ws:textfield name="maxLimit"/></td></tr>
</table>
<ws:submit value="Update"/>
</ws:form>
<a href="viewEmpClaim">Claim definitions</a>
<script type="text/javascript">
$(function() {
	$('#claimId').change(function() { $('#claimName').val($(this).val() == '0' ? '' : $(this).find(':selected').text()); });
	$.getJSON('empClmTypeAutocompleteClaim', function(data) {
		$.each(data.empClmTypeAutoCompList || [], function(i, row) { $('#claimId').append(new Option(row.claimName, row.id)); });
		if ($('#claimId').data('value')) { $('#claimId').val(String($('#claimId').data('value'))); }
		$('#claimId').change();
	});
});
</script>
</body></html>
