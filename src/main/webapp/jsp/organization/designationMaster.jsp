<%@ include file="/jsp/common/header.jsp" %>
<h3>Designations</h3>
<p><a href="designationMaster">Designations</a> | <a href="addDesignationMaster">New</a> | <a href="viewDesignationMaster">View</a></p>
</body></html>
