<%@ include file="/jsp/common/header.jsp" %>
<h3>Leave per Designation</h3>
<table>
<tr><td>Leave Type</td><td><ws:property value="leaveName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>Days per month</td><td><ws:property value="numberOfDay"/></td></tr>
</table>
<a href="addDetailLeave?id=<ws:property value="id"/>">Edit</a> | <a href="designationLeave">Back</a>
</body></html>
