<%@ include file="/jsp/common/header.jsp" %>
<h3>Answer Transfer</h3>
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
<ws:form action="responseEmployeeTransfer" method="post">
<ws:hidden name="transferId"/>
<ws:hidden name="transferEmpId"/>
<ws:hidden name="relieveDate"/>
<ws:hidden name="empCreateDate"/>
<table>
<tr><td>Answer *</td><td><ws:select name="transferResponseStatusId" list="#{3:'Accept', 2:'Reject'}"/></td></tr>
<tr><td>Authorized By (employee id) *</td><td><ws:textfield name="authorizedByEmpId"/></td></tr>
<tr><td>Reporting Date *</td><td><ws:textfield name="reportingDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>New Department (id) *</td><td><ws:textfield name="departmentId"/></td><td>Name *</td><td><ws:textfield name="departmentName"/></td></tr>
<tr><td>New Designation (id) *</td><td><ws:textfield name="designationId"/></td><td>Name *</td><td><ws:textfield name="designationName"/></td></tr>
<tr><td>Employee Type *</td><td><ws:if test="employeeTypeMap != null"><ws:select name="employeeTypeId" list="employeeTypeMap"/></ws:if></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewTransfer">Transfers</a>
</body></html>
