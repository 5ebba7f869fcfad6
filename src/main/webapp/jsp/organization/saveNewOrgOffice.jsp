<%@ include file="/jsp/common/header.jsp" %>
<h3>Location saved</h3>
<p>Next, create the first employee, who administers the program.</p>
<a href="createNewEmployeeFirst?branchOfficeId=<ws:property value="id"/>">Create the first employee</a>
</body></html>
