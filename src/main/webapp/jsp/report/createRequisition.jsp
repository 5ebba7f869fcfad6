<%@ include file="/jsp/common/header.jsp" %>
<h3>New Requisition</h3>
<p><a href="viewRequisition">Requisitions</a> | <a href="createEmployeeRequisition">New Employee Requisition</a> | <a href="viewEmployeeRequisition">Employee Requisitions</a></p>
</body></html>
