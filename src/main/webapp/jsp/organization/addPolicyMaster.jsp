<%@ include file="/jsp/common/header.jsp" %>
<h3>New policy</h3>
<p><a href="policyMaster">Policies</a> | <a href="addPolicyMaster">New</a> | <a href="viewPolicyMaster">View</a></p>
</body></html>
