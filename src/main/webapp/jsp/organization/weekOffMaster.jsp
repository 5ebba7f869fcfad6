<%@ include file="/jsp/common/header.jsp" %>
<h3>Week Off</h3>
<p><a href="listOrganization">Organization</a></p>
</body></html>
