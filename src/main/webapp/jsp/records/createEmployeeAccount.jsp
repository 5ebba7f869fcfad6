<%@ include file="/jsp/common/header.jsp" %>
<h3>Add My Bank Account</h3>
<a href="createAccount">Bank account form</a> | <a href="viewEmployeeAccount">My bank accounts</a>
</body></html>
