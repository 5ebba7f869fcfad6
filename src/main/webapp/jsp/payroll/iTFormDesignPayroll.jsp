<%@ include file="/jsp/common/header.jsp" %>
<h3>IT Form Design</h3>
<a href="addITFormDesignPayroll">New IT Form Design</a>
</body></html>
