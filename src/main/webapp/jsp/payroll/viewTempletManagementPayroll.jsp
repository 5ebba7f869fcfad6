<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Templates</h3>
<a href="newTempletManagementPayroll">New template</a> | <a href="viewComponentsPayroll">Components</a> | <a href="monthlySalaryPayroll">Monthly salary</a>
<ws:url var="listUrl" action="selectTemplateListPayroll"/>
<script>
function templateGridLinks(id){return '<a href=editTemplatePayroll?id='+id+'>Open / assign employees</a> <a href=deleteTemplatePayroll?id='+id+'>Delete</a>';}
</script>
<wjg:grid id="templateGrid" href="%{listUrl}" gridModel="selectTemplateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="templeteName" index="template_name" title="Template" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="designationName" index="job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="paymentDate" index="payment_date" title="Payment Date" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="templateGridLinks"/>
</wjg:grid>
</body></html>
