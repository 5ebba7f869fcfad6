<%@ include file="/jsp/common/header.jsp" %>
<h3>My Promotions</h3>
<p><a href="createPromotion">New Promotion</a> | <a href="viewPromotion">Promotions</a></p>
</body></html>
