<%@ include file="/jsp/common/header.jsp" %>
<h3>Complaint</h3>
<ws:form action="saveComplaint" method="post">
<table>
<tr><td>Department (id) *</td><td><ws:textfield name="departmentId"/></td><td>Department Name *</td><td><ws:textfield name="departmentName"/></td></tr>
<tr><td>Designation (id) *</td><td><ws:textfield name="designationId"/></td><td>Designation Name *</td><td><ws:textfield name="designationName"/></td></tr>
<tr><td>Complaint To (employee id) *</td><td><ws:textfield name="complaintToId"/></td><td>Complaint To Name *</td><td><ws:textfield name="complaintTo"/></td></tr>
<tr><td>Title *</td><td colspan="3"><ws:textfield name="title"/></td></tr>
<tr><td>Description *</td><td colspan="3"><ws:textarea name="discription"/></td></tr>
<tr><td>Note</td><td colspan="3"><ws:textarea name="note"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewEmployeeComplaint">My complaints</a>
</body></html>
