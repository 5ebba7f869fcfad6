<%@ include file="/jsp/common/header.jsp" %>
<h3>Payslip</h3>
<table>
<tr><td colspan="2"><b><ws:property value="organizationName"/></b>, <ws:property value="locationName"/><br/>
	<ws:property value="address"/>, <ws:property value="city"/> <ws:property value="zipCode"/>; phone <ws:property value="phoneNo"/>, fax <ws:property value="fax"/>, <ws:property value="webSite"/></td></tr>
<tr><td>Payslip for</td><td><ws:property value="salaryMonth"/> <ws:property value="salaryYear"/> (<ws:property value="salaryDate"/>)</td></tr>
<tr><td>Employee</td><td><ws:property value="employeeName"/> (<ws:property value="employeeCode"/>)</td></tr>
<tr><td>Department / Designation</td><td><ws:property value="departmentName"/> / <ws:property value="designationName"/></td></tr>
<tr><td>Working Days</td><td><ws:property value="totalWorkingDay"/></td></tr>
<tr><td>Paid Leave</td><td><ws:property value="totalPL"/></td></tr>
<tr><td>Extra Work (days)</td><td><ws:property value="overTimeWorkingHour"/></td></tr>
</table>
<table border="1">
<tr><th>Earnings</th><th>Amount</th><th>Deductions</th><th>Amount</th></tr>
<tr><td valign="top"><ws:iterator value="empEarningComponentAmountList"><ws:property value="componentName"/><br/></ws:iterator>Bonus<br/>Claims<br/>Travel</td>
<td valign="top"><ws:iterator value="empEarningComponentAmountList"><ws:property value="componentAmount"/><br/></ws:iterator><ws:property value="bonus"/><br/><ws:property value="claimAmount"/><br/><ws:property value="travelAmount"/></td>
<td valign="top"><ws:iterator value="empDeductionComponentAmountList"><ws:property value="componentName"/><br/></ws:iterator><ws:iterator value="empContributionComponentAmountList"><ws:property value="componentName"/><br/></ws:iterator>Advance<br/>Loan EMI</td>
<td valign="top"><ws:iterator value="empDeductionComponentAmountList"><ws:property value="componentAmount"/><br/></ws:iterator><ws:iterator value="empContributionComponentAmountList"><ws:property value="componentAmount"/><br/></ws:iterator><ws:property value="advanceAmount"/><br/><ws:property value="totalLoan"/></td></tr>
</table>
<table>
<tr><td>Basic</td><td><ws:property value="basic"/></td></tr>
<tr><td>Total Salary</td><td><ws:property value="totalSalary"/></td></tr>
<tr><td>Net Pay</td><td><ws:property value="netPay"/></td></tr>
<tr><td>Net Pay in Words</td><td><ws:property value="netAmountInWord"/></td></tr>
</table>
<a href="viewEmployeeSalarySlipPayroll">Back</a>
</body></html>
