<%@ include file="/jsp/common/header.jsp" %>
<h3>Payroll Dashboard</h3>
<ul>
<li><a href="componentsTypeMasterPayroll">Component types</a></li>
<li><a href="viewComponentsPayroll">Components</a></li>
<li><a href="viewTempletManagementPayroll">Salary templates</a></li>
<li><a href="salaryAdvancePayroll">Salary advance</a></li>
<li><a href="adminAdvancePayroll">Salary advance approval</a></li>
<li><a href="monthlySalaryPayroll">Monthly salary</a></li>
<li><a href="viewAuthorizeSalaryReportPayroll">Salary authorisation</a></li>
<li><a href="viewSalaryReportPayroll">Salary report</a></li>
<li><a href="viewEmployeeSalarySlipPayroll">Payslips</a></li>
<li><a href="viewMyPayslipPayroll">My payslips</a></li>
</ul>
</body></html>
