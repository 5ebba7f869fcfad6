<%@ include file="/jsp/common/header.jsp" %>
<h3>Education Levels</h3>
<a href="createEducationOrgResource">New</a>
<script type="text/javascript">
var educationGrid_actions = function(id){return '<a href=createEducationOrgResource?id='+id+'>Edit</a> <a href=deleteEducationOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="educationListOrgResource"/>
<wjg:grid id="educationGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="educationLevel" index="education_level" title="Education Level" sortable="true"/>
	<wjg:gridColumn name="educationDescription" index="el.description" title="Description" sortable="true"/>
	<wjg:gridColumn name="userName" title="Created By" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="educationGrid_actions"/>
</wjg:grid>
</body></html>
