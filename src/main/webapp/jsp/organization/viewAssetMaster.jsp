<%@ include file="/jsp/common/header.jsp" %>
<h3>View assets</h3>
<p><a href="assetMaster">Assets</a> | <a href="addAssetMaster">New</a> | <a href="viewAssetMaster">View</a></p>
</body></html>
