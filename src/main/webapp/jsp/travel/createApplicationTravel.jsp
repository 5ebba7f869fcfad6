<%@ include file="/jsp/common/header.jsp" %>
<h3>Travel Application</h3>
<ws:form action="saveApplicationTravel" method="post" enctype="multipart/form-data">
<table>
<tr><td>Application Date *</td><td><ws:textfield name="applicationDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Visit Place *</td><td><ws:textfield name="visitPlace"/></td></tr>
<tr><td>Purpose *</td><td><ws:textarea name="purpose"/></td></tr>
<tr><td>Instructed By</td><td><select name="instructedBy" id="instructedBy" data-value="<ws:property value="instructedBy"/>"><option value="0">-</option></select></td></tr>
<tr><td>Travel Mode *</td><td><select name="travelModeId" id="travelModeId" data-value="<ws:property value="travelModeId"/>"></select><ws:hidden name="travelModeName" id="travelModeName"/></td></tr>
<tr><td>Departure Date *</td><td><ws:textfield name="departureDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>To Date *</td><td><ws:textfield name="toDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Period (days)</td><td><ws:textfield name="period"/></td></tr>
<tr><td>Remark *</td><td><ws:textarea name="remark"/></td></tr>
<tr><td>Document (doc, docx, pdf, jpg, png)</td><td><ws:file name="emplTravelDoc"/></td></tr>
</table>
<h4>Expenses</h4>
<table id="expenses">
<tr><th>Type</th><th>Amount</th><th>Description</th></tr>
<tr class="expense"><td><select name="travelExpensesIdList" class="expenseType"></select></td><td><input name="amountList"/></td><td><input name="descriptionList"/></td></tr>
</table>
<button type="button" id="addExpense">Add expense</button><br/>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewApplicationTravel">Travel applications</a>
<script type="text/javascript">
$(function() {
	function fill(url, list, text, select) {
		$.getJSON(url, function(data) {
			$.each(data[list] || [], function(i, row) { $(select).append(new Option(row[text], row.id)); });
			$(select).each(function() { if ($(this).data('value')) { $(this).val(String($(this).data('value'))); } });
			$('#travelModeId').change();
		});
	}
	$('#travelModeId').change(function() { $('#travelModeName').val($(this).find(':selected').text()); });
	fill('autocompleteModeSearchTravel', 'autocompleteModeList', 'travelModeName', '#travelModeId');
	fill('autocompleteExpensesModeSearchTravel', 'autocompleteExpensesModeList', 'expensesName', 'select.expenseType');
	fill('autocompleteInstructerNameSearchTravel', 'autocompleteInstructerNameList', 'firstName', '#instructedBy');
	$('#addExpense').click(function() {
		var row = $('<tr class="expense"><td><select name="travelExpensesIdList" class="expenseType"></select></td><td><input name="amountList"/></td><td><input name="descriptionList"/></td></tr>');
		row.find('select').append($('select.expenseType:first option').clone());
		$('#expenses').append(row);
	});
});
</script>
</body></html>
