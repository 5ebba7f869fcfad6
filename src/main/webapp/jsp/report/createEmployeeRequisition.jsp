<%@ include file="/jsp/common/header.jsp" %>
<h3>New Employee Requisition</h3>
<p><a href="createRequisition">New Requisition</a> | <a href="viewRequisition">Requisitions</a> | <a href="viewEmployeeRequisition">Employee Requisitions</a></p>
</body></html>
