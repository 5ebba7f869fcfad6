<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Requisitions</h3>
<p><a href="createRequisition">New Requisition</a> | <a href="viewRequisition">Requisitions</a> | <a href="createEmployeeRequisition">New Employee Requisition</a></p>
</body></html>
