<%@ include file="/jsp/common/header.jsp" %>
<h3>Add My Insurance</h3>
<a href="createInsurance">Insurance form</a> | <a href="viewEmployeeInsurance">My insurance</a>
</body></html>
