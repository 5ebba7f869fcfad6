<%@ include file="/jsp/common/header.jsp" %>
<h3>Terminations</h3>
<p><a href="createTermination">New Termination</a></p>
</body></html>
