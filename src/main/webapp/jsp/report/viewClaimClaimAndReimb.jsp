<%@ include file="/jsp/common/header.jsp" %>
<h3>Claims</h3>
<p><a href="createClaimClaimAndReimb">New Claim</a> | <a href="viewEmployeeClaimClaimAndReimb">My Claims</a></p>
</body></html>
