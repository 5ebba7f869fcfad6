<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Type</h3>
<table>
<tr><td>Employee Type</td><td><ws:property value="dto.employeeType"/></td></tr>
<tr><td>Description</td><td><ws:property value="dto.description"/></td></tr>
</table>
<a href="viewEmployeeType">Back</a>
</body></html>
