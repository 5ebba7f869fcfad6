<%@ include file="/jsp/common/header.jsp" %>
<h3>View allowances</h3>
<p><a href="allowanceMaster">Allowances</a> | <a href="addAllowanceMaster">New</a> | <a href="viewAllowanceMaster">View</a></p>
</body></html>
