<%@ include file="/jsp/common/header.jsp" %>
<h3>IT Tax Planning</h3>
<a href="addITTaxPlanningPayroll">New IT Tax Planning</a>
</body></html>
