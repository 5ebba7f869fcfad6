<%@ include file="/jsp/common/header.jsp" %>
<h3>Employees</h3>
<a href="createEmployee">New employee</a>
<form id="employeeSearch" onsubmit="$.publish('reload_employeeGrid');return false;">Name <input type="text" name="employeeName"/> Department <input type="text" name="departmentSearch"/> Designation <input type="text" name="designationName"/> Code <input type="text" name="employeeRefId"/> <input type="submit" value="Search"/></form>
<script>
var employeeGrid_actions = function(id){return '<a href=showRecordEmployee?id='+id+'>View</a> <a href=viewRecordEmployee?id='+id+'>Edit</a> <a href=deleteEmployee?id='+id+'>Delete</a>';};
</script>
<ws:url var="employeeGridUrl" action="selectListEmployee"/>
<wjg:grid id="employeeGrid" href="%{employeeGridUrl}" gridModel="employeeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" formIds="employeeSearch" reloadTopics="reload_employeeGrid">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="e1.first_name" sortable="true" title="First Name"/>
	<wjg:gridColumn name="middleName" index="e1.middle_name" sortable="true" title="Middle Name"/>
	<wjg:gridColumn name="lastName" index="e1.last_name" sortable="true" title="Last Name"/>
	<wjg:gridColumn name="departmentName" index="d1.department_name" sortable="true" title="Department"/>
	<wjg:gridColumn name="designationName" index="d.job_title" sortable="true" title="Designation"/>
	<wjg:gridColumn name="employeeTypeName" index="et.emp_type" sortable="true" title="Employee Type"/>
	<wjg:gridColumn name="branchOfficeName" index="bo.location_name" sortable="true" title="Location"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="employeeGrid_actions"/>
</wjg:grid>
</body></html>
