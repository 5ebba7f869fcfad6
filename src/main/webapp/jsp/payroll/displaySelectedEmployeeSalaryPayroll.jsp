<%@ include file="/jsp/common/header.jsp" %>
<h3>Monthly Salary for <ws:property value="salaryDate"/></h3>
<ws:form action="saveSelectedEmployeeSalaryPayroll" method="post">
<ws:hidden name="payrollTemplateId" value="%{payrollTempleteId}"/>
<ws:hidden name="salaryDate"/>
<ws:hidden name="bonus"/>
<table border="1">
<tr><th>Employee</th><th>Basic</th><th>Days in Month</th><th>Present</th><th>Weekends and Holidays</th><th>Paid Leave</th><th>Unpaid Leave</th>
<th>Extra Work</th><th>Working Days</th><th>Earning</th><th>Bonus</th><th>Claims</th><th>Travel</th><th>Advance</th><th>Loan EMI</th>
<th>Deduction</th><th>Contribution</th><th>Total Salary</th><th>Net Pay</th><th>Note</th></tr>
<ws:iterator value="displaySelectedEmployeeSalaryList" status="row">
<tr><td><ws:property value="employeeName"/>
	<input type="hidden" name="empIdLists[<ws:property value="#row.index"/>]" value="<ws:property value="empId"/>"/>
	<input type="hidden" name="basicList[<ws:property value="#row.index"/>]" value="<ws:property value="basic"/>"/>
	<input type="hidden" name="noOfDaysList[<ws:property value="#row.index"/>]" value="<ws:property value="numberOfDayInMonth"/>"/>
	<input type="hidden" name="totalPLList[<ws:property value="#row.index"/>]" value="<ws:property value="paidLeave"/>"/>
	<input type="hidden" name="totalExtraWorkList[<ws:property value="#row.index"/>]" value="<ws:property value="extraWork"/>"/>
	<input type="hidden" name="totalWorkingDayList[<ws:property value="#row.index"/>]" value="<ws:property value="totalWorkingDay"/>"/>
	<input type="hidden" name="claimAmountList[<ws:property value="#row.index"/>]" value="<ws:property value="claimAmount"/>"/>
	<input type="hidden" name="travelAmountList[<ws:property value="#row.index"/>]" value="<ws:property value="travelAmount"/>"/>
	<input type="hidden" name="advanceAmountList[<ws:property value="#row.index"/>]" value="<ws:property value="advanceAmount"/>"/>
	<input type="hidden" name="totalLoanList[<ws:property value="#row.index"/>]" value="<ws:property value="totalLoan"/>"/>
	<input type="hidden" name="totalSalaryList[<ws:property value="#row.index"/>]" value="<ws:property value="totalSalary"/>"/>
	<input type="hidden" name="netPayList[<ws:property value="#row.index"/>]" value="<ws:property value="netPay"/>"/></td>
<td><ws:property value="basic"/></td><td><ws:property value="numberOfDayInMonth"/></td><td><ws:property value="empPresentDays"/></td>
<td><ws:property value="totalWeekend"/> + <ws:property value="holidaysBetweenDate"/></td><td><ws:property value="paidLeave"/></td><td><ws:property value="empLeave"/></td>
<td><ws:property value="extraWork"/></td><td><ws:property value="totalWorkingDay"/></td><td><ws:property value="totalEarning"/></td><td><ws:property value="bonus"/></td>
<td><ws:property value="claimAmount"/></td><td><ws:property value="travelAmount"/></td><td><ws:property value="advanceAmount"/></td><td><ws:property value="totalLoan"/></td>
<td><ws:property value="totalDeduction"/></td><td><ws:property value="totalContribution"/></td><td><ws:property value="totalSalary"/></td><td><ws:property value="netPay"/></td>
<td><ws:property value="systemErrorMessage"/></td></tr>
</ws:iterator>
</table>
<ws:submit value="Save salaries"/>
</ws:form>
<a href="addMonthlySalaryPayroll">Back</a>
</body></html>
