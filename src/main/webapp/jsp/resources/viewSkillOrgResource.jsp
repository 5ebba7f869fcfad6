<%@ include file="/jsp/common/header.jsp" %>
<h3>Skills</h3>
<a href="createSkillOrgResource">New</a>
<script type="text/javascript">
var skillGrid_actions = function(id){return '<a href=createSkillOrgResource?id='+id+'>Edit</a> <a href=deleteSkillOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="skillListOrgResource"/>
<wjg:grid id="skillGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="skillName" index="skill_name" title="Skill" sortable="true"/>
	<wjg:gridColumn name="skillDescription" index="s.description" title="Description" sortable="true"/>
	<wjg:gridColumn name="userName" title="Created By" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="skillGrid_actions"/>
</wjg:grid>
</body></html>
