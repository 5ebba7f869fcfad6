<%@ include file="/jsp/common/header.jsp" %>
<h3>New Promotion</h3>
<p><a href="viewPromotion">Promotions</a> | <a href="viewEmployeePromotion">My Promotions</a></p>
</body></html>
