<%@ include file="/jsp/common/header.jsp" %>
<h3>Banks</h3>
<p><a href="bankMaster">Banks</a> | <a href="addBankMaster">New bank</a></p>
</body></html>
