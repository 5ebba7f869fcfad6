<%@ include file="/jsp/common/header.jsp" %>
<h3>Polls</h3>
<p><a href="createPoll">New Poll</a> | <a href="viewEmployeePoll">My Polls</a></p>
</body></html>
