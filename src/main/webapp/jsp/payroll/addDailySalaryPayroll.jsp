<%@ include file="/jsp/common/header.jsp" %>
<h3>New Daily Salary</h3>
<a href="dailySalaryPayroll">Back</a>
</body></html>
