<%@ include file="/jsp/common/header.jsp" %>
<h3>Manually Salary</h3>
<a href="addManuallySalaryPayroll">New Manually Salary</a>
</body></html>
