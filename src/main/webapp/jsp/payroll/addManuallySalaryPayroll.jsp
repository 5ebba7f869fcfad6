<%@ include file="/jsp/common/header.jsp" %>
<h3>New Manually Salary</h3>
<a href="manuallySalaryPayroll">Back</a>
</body></html>
