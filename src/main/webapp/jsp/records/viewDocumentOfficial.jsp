<%@ include file="/jsp/common/header.jsp" %>
<h3>Official Documents</h3>
<a href="createDocumentOfficial">New document</a> | <a href="createDetailOfficial">Official details</a>
<script>
var documentGrid_documentFilePath = function(v){return v ? '<a href=downloadDocumentOfficial?documentFilePath='+encodeURIComponent(v)+'>'+v+'</a>' : '';};
var documentGrid_actions = function(id){return '<a href=viewByIdDocumentOfficial?id='+id+'>View</a> <a href=editByIdDocumentOfficial?id='+id+'>Edit</a> <a href=deleteDocumentOfficial?id='+id+'>Delete</a>';};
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
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
