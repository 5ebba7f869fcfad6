<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Payroll Component</h3>
<ws:form action="updateComponentPayroll" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Component Name *</td><td><ws:textfield name="componentName"/></td></tr>
<tr><td>Code *</td><td><ws:textfield name="code"/></td></tr>
<tr><td>Component Type *</td><td><ws:select name="payrollComponentTypeCode" list="componentTypeListMap"/></td></tr>
<tr><td>Unit</td><td><ws:select name="unit" list="#{1:'Percentage', 2:'Amount'}"/></td></tr>
<tr><td>Computed On</td><td><ws:select name="payrollComputeOnCode" id="computeOn" onchange="loadSub(this.value)"
	list="#{'gs':'Gross Salary', 'e1':'Earning Component', 'd1':'Deduction Component', 'ec1':'Contribution Component', 'sf':'Special Formula', '-1':'Fixed Amount'}"/></td></tr>
<tr><td>Sub Component</td><td><select name="payrollSubComponentId" id="sub"><option value="-1">None</option></select>
	<ws:property value="subComponentName"/></td></tr>
<tr><td>Percentage</td><td><ws:textfield name="componentPercentage"/></td></tr>
<tr><td>Special Formula</td><td><ws:property value="componentFormula"/><br/>
	<ws:textfield name="formulaArray" size="60"/> (required when computed on a special formula: type,value pairs: c,component id / o,operator / n,number)</td></tr>
<tr><td>Default</td><td><ws:checkbox name="isDefault"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="componentFormulaPayroll?id=<ws:property value="id"/>">Components usable in a formula</a> | <a href="viewComponentsPayroll">Back</a>
<script>
function loadSub(code, selected) {
	var s = $('#sub');
	s.empty().append('<option value="-1">None</option>');
	if (code == 'e1' || code == 'd1' || code == 'ec1') {
		$.getJSON('subComponentAutoSearchPayroll', {payrollComputeOnCode: code, subComponentName: ''}, function (d) {
			$.each(d.subComponentAutoSearchList || [], function (i, c) {
				s.append($('<option>').val(c.id).text(c.componentName));
			});
			if (selected) s.val(selected);
		});
	}
}
loadSub($('#computeOn').val(), '<ws:property value="payrollSubComponentId"/>');
</script>
</body></html>
