<%@ include file="/jsp/common/header.jsp" %>
<h3>New IT Master</h3>
<a href="itMasterPayroll">Back</a>
</body></html>
