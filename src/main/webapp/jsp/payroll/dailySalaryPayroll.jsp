<%@ include file="/jsp/common/header.jsp" %>
<h3>Daily Salary</h3>
<a href="addDailySalaryPayroll">New Daily Salary</a>
</body></html>
