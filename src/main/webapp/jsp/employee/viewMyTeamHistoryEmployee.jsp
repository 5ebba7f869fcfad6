<%@ include file="/jsp/common/header.jsp" %>
<h3>My Team's History</h3>
<form id="historySearch" onsubmit="$.publish('reload_historyGrid');return false;">Name <input type="text" name="employeeName"/> <input type="submit" value="Search"/></form>
<script>
var historyGrid_actions = function(id){return '<a href=workingReportMasterEmployee?employeeId='+id+'>Working report</a>';};
</script>
<ws:url var="historyGridUrl" action="selectDownlineListEmployee"/>
<wjg:grid id="historyGrid" href="%{historyGridUrl}" gridModel="employeeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" formIds="historySearch" reloadTopics="reload_historyGrid">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="e1.first_name" sortable="true" title="First Name"/>
	<wjg:gridColumn name="lastName" index="e1.last_name" sortable="true" title="Last Name"/>
	<wjg:gridColumn name="departmentName" index="d1.department_name" sortable="true" title="Department"/>
	<wjg:gridColumn name="designationName" index="d.job_title" sortable="true" title="Designation"/>
	<wjg:gridColumn name="branchOfficeName" index="bo.location_name" sortable="true" title="Location"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="historyGrid_actions"/>
</wjg:grid>
<a href="viewMyProfileEmployee">My profile</a>
</body></html>
