<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Salary Advance</h3>
<ws:form action="updateAdvanceSalaryPayroll" method="post">
<ws:hidden name="id"/>
<ws:hidden name="empId"/>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (basic <ws:property value="basic"/>)</td></tr>
<tr><td>Application Date (yyyy-mm-dd) *</td><td><ws:textfield name="applicationDate"/></td></tr>
<tr><td>Number of Days *</td><td><ws:textfield name="noOfDays"/></td></tr>
<tr><td>Advance Amount *</td><td><ws:textfield name="advanceAmount"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Update"/>
</ws:form>
<a href="adminAdvancePayroll">Back</a>
</body></html>
