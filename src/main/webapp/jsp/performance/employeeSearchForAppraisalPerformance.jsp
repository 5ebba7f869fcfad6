<%@ include file="/jsp/common/header.jsp" %>
<h3>Employees for the Appraisal</h3>
<script>
// The action reads the chosen employee ids as one comma list.
function chosenIds(form) {
	var ids = [];
	var boxes = form.querySelectorAll('input.emp:checked');
	for (var i = 0; i < boxes.length; i++) ids.push(boxes[i].value);
	form.ids.value = ids.join(',');
	return ids.length > 0;
}
</script>
<ws:form action="updateIntiateAppraisalPerformance" method="post" onsubmit="return chosenIds(this)">
<ws:hidden name="apraisalCycleId"/>
<ws:hidden name="ids" value=""/>
<table>
<tr><th></th><th>Employee Id</th><th>Name</th><th>Department</th><th>Designation</th><th>Location</th></tr>
<ws:iterator value="employeeList">
<tr><td><input type="checkbox" class="emp" value="<ws:property value="id"/>"/></td><td><ws:property value="emp_id"/></td>
<td><ws:property value="firstName"/></td><td><ws:property value="departmentName"/></td>
<td><ws:property value="designationName"/></td><td><ws:property value="branchOfficeName"/></td></tr>
</ws:iterator>
</table>
<ws:submit value="Initiate"/>
</ws:form>
<a href="createInitateAppraisalPerformance">Back</a>
</body></html>
