<%@ include file="/jsp/common/header.jsp" %>
<h3>Payroll Management</h3>
<ul>
<li><a href="viewComponentsPayroll">Components</a></li>
<li><a href="viewTempletManagementPayroll">Salary templates</a></li>
<li><a href="monthlySalaryPayroll">Monthly salary</a></li>
</ul>
</body></html>
