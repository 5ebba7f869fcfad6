<%@ include file="/jsp/common/header.jsp" %>
<h3>Insurance</h3>
<a href="createInsurance">New insurance</a>
<script>
var insuranceGrid_documentFilePath = function(v){return v ? '<a href=downloadDocInsurance?documentFilePath='+encodeURIComponent(v)+'>'+v+'</a>' : '';};
var insuranceGrid_actions = function(id){return '<a href=viewByIdInsurance?id='+id+'>View</a> <a href=editByIdInsurance?id='+id+'>Edit</a> <a href=deleteInsurance?id='+id+'>Delete</a>';};
</script>
<ws:url var="insuranceGridUrl" action="viewJsonInsurance"/>
<wjg:grid id="insuranceGrid" href="%{insuranceGridUrl}" gridModel="employeeInsuranceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="insuranceType" index="insurance_type" sortable="true" title="Insurance Type"/>
	<wjg:gridColumn name="insuranceName" index="insurance_name" sortable="true" title="Insurance Name"/>
	<wjg:gridColumn name="startDate" index="start_date" sortable="true" title="Start Date"/>
	<wjg:gridColumn name="expiryDate" index="expiry_date" sortable="true" title="Expiry Date"/>
	<wjg:gridColumn name="documentFilePath" sortable="false" title="Document" formatter="insuranceGrid_documentFilePath"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="insuranceGrid_actions"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
