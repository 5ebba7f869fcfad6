<%@ include file="/jsp/common/header.jsp" %>
<h3>New Overtime Approval</h3>
<a href="OTApprovalPayroll">Back</a>
</body></html>
