<%@ include file="/jsp/common/header.jsp" %>
<h3>Overtime Approval</h3>
<a href="addOTApprovalPayroll">New Overtime Approval</a>
</body></html>
