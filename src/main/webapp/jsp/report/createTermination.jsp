<%@ include file="/jsp/common/header.jsp" %>
<h3>New Termination</h3>
<p><a href="viewTermination">Terminations</a></p>
</body></html>
