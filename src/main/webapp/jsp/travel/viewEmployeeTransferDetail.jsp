<%@ include file="/jsp/common/header.jsp" %>
<h3>Transfer</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>From</td><td><ws:property value="transferFromBranchOfficeName"/></td></tr>
<tr><td>To</td><td><ws:property value="transferToBranchOfficeName"/></td></tr>
<tr><td>Relieve Date</td><td><ws:property value="relieveDate"/></td></tr>
<tr><td>Reason</td><td><ws:property value="transferReason"/></td></tr>
<tr><td>Requested By</td><td><ws:property value="requestByEmpName"/></td></tr>
<tr><td>Status</td><td><ws:property value="transferStatus"/></td></tr>
<tr><td>Reporting Date</td><td><ws:property value="reportingDate"/></td></tr>
<tr><td>Accepted By</td><td><ws:property value="acceptByEmpName"/></td></tr>
<tr><td>Authorized By</td><td><ws:property value="authorizedByEmpName"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<a href="viewTransfer">Transfers</a> | <a href="viewEmployeeTransfer">My transfers</a>
</body></html>
