<%@ include file="/jsp/common/header.jsp" %>
<h3>My Polls</h3>
<p><a href="createPoll">New Poll</a> | <a href="viewPoll">Polls</a></p>
</body></html>
