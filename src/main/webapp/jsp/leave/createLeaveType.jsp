<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave Type</h3>
<script>
$(function() { $.getJSON('leaveByCategoryIdLeaveType', { leaveCategory: '' }, function(d) {
	$.each(d.leaveCategoryList || [], function(i, c) { $('#leaveCategoryId').append($('<option/>').val(c.id).text(c.leaveCategory)); });
	var v = '<ws:property value="leaveCategoryId"/>'; if (v > 0) $('#leaveCategoryId').val(v);
}); });
</script>
<ws:form action="saveLeaveType" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Leave Type *</td><td><ws:textfield name="leaveName"/></td></tr>
<tr><td>Category *</td><td><select name="leaveCategoryId" id="leaveCategoryId"></select></td></tr>
<tr><td>Description</td><td><ws:textarea name="leaveDescription"/></td></tr>
<tr><td>Policies</td><td><ws:if test="leavePolicyMap != null"><ws:checkboxlist name="policyList" list="leavePolicyMap" value="leavePolicyList.{leavePolicyId}"/></ws:if></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewLeaveType">Back</a>
</body></html>
