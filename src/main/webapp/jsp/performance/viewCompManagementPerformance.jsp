<%@ include file="/jsp/common/header.jsp" %>
<h3>Competencies per Designation</h3>
<a href="createCompManagementPerformance">Assign competencies</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewOnlycompetenceManagementPerformance?desinationId='+id+'>View</a> <a href=updateCompetencyDesignationPerformance?desinationId='+id+'>Edit</a> <a href=deleteCompetencyManagementPerformance?desinationId='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="listOfAllCompetenceWithDesignationPerformance"/>
<wjg:grid id="designationCompetencyGrid" href="%{listUrl}" gridModel="competencyList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="desinationId" title="Designation Id" key="true" hidden="true"/>
	<wjg:gridColumn name="departmentName" index="dept.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="designationName" index="dsig.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="competencyWeightage" index="total_weightage" title="Total Weightage" sortable="true"/>
	<wjg:gridColumn name="desinationId" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
