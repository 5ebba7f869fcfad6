<%@ include file="/jsp/common/header.jsp" %>
<h3>New Team Overtime</h3>
</body></html>
