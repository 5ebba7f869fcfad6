<%@ include file="/jsp/common/header.jsp" %>
<h3>New Claim</h3>
<p><a href="viewEmployeeClaimClaimAndReimb">My Claims</a> | <a href="viewClaimClaimAndReimb">Claims</a></p>
</body></html>
