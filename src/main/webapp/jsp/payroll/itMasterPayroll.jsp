<%@ include file="/jsp/common/header.jsp" %>
<h3>IT Master</h3>
<a href="addItMasterPayroll">New IT Master</a>
</body></html>
