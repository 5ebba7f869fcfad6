<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Not Created</h3>
<p>The licence allows <ws:property value="employeeMaxCount"/> employees, and they all exist already.</p>
<a href="viewEmployee">Employees</a>
</body></html>
