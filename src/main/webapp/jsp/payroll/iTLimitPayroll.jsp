<%@ include file="/jsp/common/header.jsp" %>
<h3>IT Limits</h3>
<a href="addITLimitPayroll">New IT Limit</a>
</body></html>
