<%@ include file="/jsp/common/header.jsp" %>
<h3>Document Types</h3>
<a href="createDocumentOrgResource">New</a>
<script type="text/javascript">
var documentGrid_actions = function(id){return '<a href=createDocumentOrgResource?id='+id+'>Edit</a> <a href=deleteDocumentOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="documentListOrgResource"/>
<wjg:grid id="documentGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="documentName" index="document_type" title="Document Type" sortable="true"/>
	<wjg:gridColumn name="documentDescription" index="dt.description" title="Description" sortable="true"/>
	<wjg:gridColumn name="userName" title="Created By" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="documentGrid_actions"/>
</wjg:grid>
</body></html>
