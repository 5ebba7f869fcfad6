<%@ include file="/jsp/common/header.jsp" %>
<h3>Requisitions</h3>
<p><a href="createRequisition">New Requisition</a> | <a href="createEmployeeRequisition">New Employee Requisition</a> | <a href="viewEmployeeRequisition">Employee Requisitions</a></p>
</body></html>
