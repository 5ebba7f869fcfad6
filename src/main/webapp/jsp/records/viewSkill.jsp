<%@ include file="/jsp/common/header.jsp" %>
<h3>Skills</h3>
<a href="createSkill">New skill</a>
<script>
var skillGrid_actions = function(id){return '<a href=viewByIdSkill?id='+id+'>View</a> <a href=editByIdSkill?id='+id+'>Edit</a> <a href=deleteSkill?id='+id+'>Delete</a>';};
</script>
<ws:url var="skillGridUrl" action="viewJsonSkill"/>
<wjg:grid id="skillGrid" href="%{skillGridUrl}" gridModel="employeeSkillList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="skill" index="s.skill_name" sortable="true" title="Skill"/>
	<wjg:gridColumn name="experience" index="es.emp_skill_experince" sortable="true" title="Experience"/>
	<wjg:gridColumn name="description" sortable="false" title="Description"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="skillGrid_actions"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
