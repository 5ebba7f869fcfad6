<%@ include file="/jsp/common/header.jsp" %>
<h3>My Claims</h3>
<p><a href="createClaimClaimAndReimb">New Claim</a> | <a href="viewClaimClaimAndReimb">Claims</a></p>
</body></html>
