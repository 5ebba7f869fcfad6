<%@ include file="/jsp/common/header.jsp" %>
<h3>Evaluation Parameters</h3>
<p>Open a process to see the parameters of its rounds.</p>
<script type="text/javascript">
function parameterGridLinks(id, opt, o) { return '<a href=viewRecProcessByIdRecruitment?id='+id+'>Parameters</a>'; }
</script>
<ws:url var="parameterGridUrl" action="viewJsonRecProcessRecruitment"/>
<wjg:grid id="parameterGrid" href="%{parameterGridUrl}" gridModel="recruitProcessList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="recruitProcessName" index="recruitProcessName" title="Process" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="employeeName" title="Coordinator" sortable="true"/>
	<wjg:gridColumn name="tempString" title="Rounds" sortable="false"/>
	<wjg:gridColumn name="createDate" index="createDate" title="Created" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="parameterGridLinks"/>
</wjg:grid>
</body></html>
