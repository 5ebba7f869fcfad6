<%@ include file="/jsp/common/header.jsp" %>
<h3>Assign Shift</h3>
<script>
$(function(){ $.getJSON('officeWorkShiftListAttendance', function(d){
	$.each(d.model.officeShiftNameList || [], function(i, s){ $('#shiftNameId').append($('<option/>').val(s.id).text(s.shiftName)); });
	var v = '<ws:property value="shiftNameId"/>'; if (v > 0) $('#shiftNameId').val(v);
}); });
</script>
<script>
$(function(){ var s = jQuery.struts2_jquery;
	if (!$.fn.autocomplete) s.require($.map(['widget', 'position', 'menu', 'autocomplete'], function(f){ return 'js/base/jquery.ui.' + f + s.minSuffix + '.js'; }));
	$('#employeeSearch').autocomplete({ minLength: 1, source: function(req, res){
	$.getJSON('employeeNameByBranchOfficeEmployee', { firstName: req.term }, function(d){
		res($.map(d.dto.employeeNameList || [], function(e){ return { label: e.firstName, value: e.id }; })); }); },
	select: function(e, ui){ $(this).val(ui.item.label); $('#empId').val(ui.item.value); return false; } }); });
</script>
<ws:form action="saveOfficeWorkShiftEmployeeAttendance" method="post">
<table>
<tr><td>Employee (name)</td><td><input id="employeeSearch"/></td></tr>
<tr><td>Employee id *</td><td><ws:textfield name="empId" id="empId"/></td></tr>
<tr><td>Shift *</td><td><select name="shiftNameId" id="shiftNameId"></select></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="assignShiftAttendance">Back</a>
</body></html>
