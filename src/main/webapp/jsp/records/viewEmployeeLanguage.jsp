<%@ include file="/jsp/common/header.jsp" %>
<h3>My Languages</h3>
<a href="createEmployeeLanguage">Add language</a>
<script>
var languageGrid_knownList = function(v){return v ? v.join(', ') : '';};
var languageGrid_actions = function(id){return '<a href=viewByIdLanguage?id='+id+'>View</a>';};
</script>
<ws:url var="languageGridUrl" action="viewJsonLanguage"/>
<wjg:grid id="languageGrid" href="%{languageGridUrl}" gridModel="employeeLanguageList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="language" index="language" sortable="true" title="Language"/>
	<wjg:gridColumn name="knownList" sortable="false" title="Known" formatter="languageGrid_knownList"/>
	<wjg:gridColumn name="proficiency" index="proficiency" sortable="true" title="Proficiency"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="languageGrid_actions"/>
</wjg:grid>
</body></html>
