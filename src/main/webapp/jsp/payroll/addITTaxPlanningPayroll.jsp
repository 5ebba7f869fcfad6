<%@ include file="/jsp/common/header.jsp" %>
<h3>New IT Tax Planning</h3>
<a href="iTTaxPlanningPayroll">Back</a>
</body></html>
