<%@ include file="/jsp/common/header.jsp" %>
<h3>Down-line</h3>
<form id="downlineSearch" onsubmit="$.publish('reload_downlineGrid');return false;">Name <input type="text" name="employeeName"/> <input type="submit" value="Search"/></form>
<script>
var downlineGrid_actions = function(id){return '<a href=viewReportEmployee?id='+id+'>Records</a>';};
</script>
<ws:url var="downlineGridUrl" action="selectDownlineListEmployee"/>
<wjg:grid id="downlineGrid" href="%{downlineGridUrl}" gridModel="employeeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" formIds="downlineSearch" reloadTopics="reload_downlineGrid">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="e1.first_name" sortable="true" title="First Name"/>
	<wjg:gridColumn name="lastName" index="e1.last_name" sortable="true" title="Last Name"/>
	<wjg:gridColumn name="departmentName" index="d1.department_name" sortable="true" title="Department"/>
	<wjg:gridColumn name="designationName" index="d.job_title" sortable="true" title="Designation"/>
	<wjg:gridColumn name="branchOfficeName" index="bo.location_name" sortable="true" title="Location"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="downlineGrid_actions"/>
</wjg:grid>
<a href="viewMyProfileEmployee">My profile</a>
</body></html>
