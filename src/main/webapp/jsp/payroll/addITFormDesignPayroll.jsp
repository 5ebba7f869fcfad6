<%@ include file="/jsp/common/header.jsp" %>
<h3>New IT Form Design</h3>
<a href="iTFormDesignPayroll">Back</a>
</body></html>
