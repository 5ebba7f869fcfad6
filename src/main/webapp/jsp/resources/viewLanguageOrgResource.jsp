<%@ include file="/jsp/common/header.jsp" %>
<h3>Languages</h3>
<a href="createLanguageOrgResource">New</a>
<script type="text/javascript">
var languageGrid_actions = function(id){return '<a href=createLanguageOrgResource?id='+id+'>Edit</a> <a href=deleteLanguageOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="languageListOrgResource"/>
<wjg:grid id="languageGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="languageName" index="language_name" title="Language" sortable="true"/>
	<wjg:gridColumn name="createDate" index="create_date" title="Created" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="languageGrid_actions"/>
</wjg:grid>
</body></html>
