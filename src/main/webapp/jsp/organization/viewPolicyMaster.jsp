<%@ include file="/jsp/common/header.jsp" %>
<h3>View policies</h3>
<p><a href="policyMaster">Policies</a> | <a href="addPolicyMaster">New</a> | <a href="viewPolicyMaster">View</a></p>
</body></html>
