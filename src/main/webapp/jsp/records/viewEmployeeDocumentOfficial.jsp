<%@ include file="/jsp/common/header.jsp" %>
<h3>My Official Documents</h3>
<a href="createDocumentOfficial">Add document</a>
<script>
var documentGrid_documentFilePath = function(v){return v ? '<a href=downloadDocumentOfficial?documentFilePath='+encodeURIComponent(v)+'>'+v+'</a>' : '';};
var documentGrid_actions = function(id){return '<a href=viewByIdDocumentOfficial?id='+id+'>View</a>';};
</script>
<ws:url var="documentGridUrl" action="viewJsonDocumentOfficial"/>
<wjg:grid id="documentGrid" href="%{documentGridUrl}" gridModel="employeeOfficeDocumentList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="documentType" index="documentType" sortable="true" title="Document Type"/>
	<wjg:gridColumn name="documentFilePath" sortable="false" title="Document" formatter="documentGrid_documentFilePath"/>
	<wjg:gridColumn name="lastUpdate" index="eod.last_update" sortable="true" title="Updated"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="documentGrid_actions"/>
</wjg:grid>
</body></html>
