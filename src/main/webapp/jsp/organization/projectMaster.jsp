<%@ include file="/jsp/common/header.jsp" %>
<h3>Projects</h3>
<p><a href="projectMaster">Projects</a> | <a href="addProjectMaster">New</a> | <a href="viewProjectMaster">View</a></p>
</body></html>
