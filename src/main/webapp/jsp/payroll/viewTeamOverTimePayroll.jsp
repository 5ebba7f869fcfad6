<%@ include file="/jsp/common/header.jsp" %>
<h3>Team Overtime</h3>
</body></html>
