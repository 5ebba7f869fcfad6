<%@ include file="/jsp/common/header.jsp" %>
<h3>New Poll</h3>
<p><a href="viewPoll">Polls</a> | <a href="viewEmployeePoll">My Polls</a></p>
</body></html>
