<%@ include file="/jsp/common/header.jsp" %>
<h3>Promotions</h3>
<p><a href="createPromotion">New Promotion</a> | <a href="viewEmployeePromotion">My Promotions</a></p>
</body></html>
