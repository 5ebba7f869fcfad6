<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Advance</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Basic</td><td><ws:property value="basic"/></td></tr>
<tr><td>Application Date</td><td><ws:property value="applicationDate"/></td></tr>
<tr><td>Number of Days</td><td><ws:property value="noOfDays"/></td></tr>
<tr><td>Advance Amount</td><td><ws:property value="advanceAmount"/></td></tr>
<tr><td>Status</td><td><ws:property value="status"/></td></tr>
</table>
<a href="salaryAdvancePayroll">Back</a>
</body></html>
