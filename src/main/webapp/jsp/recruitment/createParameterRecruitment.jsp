<%@ include file="/jsp/common/header.jsp" %>
<h3>New Evaluation Parameter</h3>
<p>Evaluation parameters are entered with the rounds of their process.</p>
<a href="createRecProcessRecruitment">New process with its rounds and parameters</a> <a href="viewParameterRecruitment">Parameters</a>
</body></html>
