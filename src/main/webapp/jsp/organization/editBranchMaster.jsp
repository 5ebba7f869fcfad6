<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Branch</h3>
<p><a href="viewLocationOrganization">Locations</a> | <a href="createLocationOrganization">New location</a></p>
</body></html>
