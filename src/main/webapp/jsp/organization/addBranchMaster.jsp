<%@ include file="/jsp/common/header.jsp" %>
<h3>New Branch</h3>
<p><a href="viewLocationOrganization">Locations</a> | <a href="createLocationOrganization">New location</a></p>
</body></html>
