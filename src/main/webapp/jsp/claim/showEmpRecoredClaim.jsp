<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Definition</h3>
<table>
<tr><td>Claim</td><td><ws:property value="claimName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmnetName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="jobTitle"/></td></tr>
<tr><td>Max Limit</td><td><ws:property value="maxLimit"/></td></tr>
<tr><td>Location</td><td><ws:property value="locationName"/></td></tr>
<tr><td>Created</td><td><ws:property value="createDate"/></td></tr>
</table>
<a href="viewEmpClaim">Claim definitions</a>
</body></html>
