<%@ include file="/jsp/common/header.jsp" %>
<h3>New Round</h3>
<p>Rounds are entered with their process.</p>
<a href="createRecProcessRecruitment">New process with its rounds</a> <a href="viewRoundRecruitment">Rounds</a>
</body></html>
