<%@ include file="/jsp/common/header.jsp" %>
<h3>Official Details</h3>
<table>
<tr><td>Employee Code</td><td><ws:property value="employeeRefId"/></td></tr>
<tr><td>Official E-mail</td><td><ws:property value="employeeEmailId"/></td></tr>
<tr><td>Joined</td><td><ws:property value="createDate"/></td></tr>
<tr><td>Location</td><td><ws:property value="branchOfficeName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>Employee Type</td><td><ws:property value="employeeTypeName"/></td></tr>
</table>
<a href="viewDocumentOfficial">Official documents</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
