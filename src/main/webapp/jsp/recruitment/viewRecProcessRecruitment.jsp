<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Processes</h3>
<a href="createRecProcessRecruitment">New process</a>
<script type="text/javascript">
function processGridLinks(id, opt, o) { return '<a href=viewRecProcessByIdRecruitment?id='+id+'>View</a> <a href=deleteRecProcessRecruitment?id='+id+'>Delete</a>'; }
</script>
<ws:url var="processGridUrl" action="viewJsonRecProcessRecruitment"/>
<wjg:grid id="processGrid" href="%{processGridUrl}" gridModel="recruitProcessList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="recruitProcessName" index="recruitProcessName" title="Process" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="employeeName" title="Coordinator" sortable="true"/>
	<wjg:gridColumn name="tempString" title="Rounds" sortable="false"/>
	<wjg:gridColumn name="createDate" index="createDate" title="Created" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="processGridLinks"/>
</wjg:grid>
</body></html>
