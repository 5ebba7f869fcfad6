<%@ include file="/jsp/common/header.jsp" %>
<h3>Branches</h3>
<p><a href="viewLocationOrganization">Locations</a> | <a href="createLocationOrganization">New location</a></p>
</body></html>
