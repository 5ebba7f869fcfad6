<%@ include file="/jsp/common/header.jsp" %>
<h3>Rounds</h3>
<ws:url var="processUrl" action="viewJsonRecProcessMapRecruitment"/>
<ws:form action="viewRoundRecruitment" method="get">
Process <wj:select href="%{processUrl}" name="recruitmentProcessId" list="recruitProcessList" listKey="id" listValue="recruitProcessName" value="%{recruitmentProcessId}"/>
<ws:submit value="Show"/>
</ws:form>
<script type="text/javascript">
function roundGridLinks(id, opt, o) { return '<a href=viewRecProcessByIdRecruitment?id='+o.recruitmentProcessId+'>Parameters</a>'; }
</script>
<ws:url var="roundGridUrl" action="viewJsonRecProcessRoundMapRecruitment"><ws:param name="recruitmentProcessId" value="recruitmentProcessId"/></ws:url>
<wjg:grid id="roundGrid" href="%{roundGridUrl}" gridModel="recruitProcessList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" loadonce="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="recruitProcessRound" title="Round" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="roundGridLinks"/>
</wjg:grid>
</body></html>
