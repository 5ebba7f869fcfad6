<%@ include file="/jsp/common/header.jsp" %>
<h3>Competencies</h3>
<a href="createCompMasterPerformance">New competency</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewOnlyCompMasterPerformance?id='+id+'>View</a> <a href=createCompMasterPerformance?id='+id+'>Edit</a> <a href=deleteCompetencyPerformance?id='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="listOfAllCompetencePerformance"/>
<wjg:grid id="competencyGrid" href="%{listUrl}" gridModel="competencyList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="competencyName" index="competency_name" title="Competency" sortable="true"/>
	<wjg:gridColumn name="competencyDescription" index="competency_desc" title="Description" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
