<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee List Report</h3>
<a href="employeeReport">Reports</a>
<form id="employeeListReportFilter" onsubmit="jQuery.publish('employeeListReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Department</td><td><input type="text" name="departmentSearch"/></td></tr>
<tr><td>Job title</td><td><input type="text" name="designationName"/></td></tr>
<tr><td>Location</td><td><input type="text" name="branchOfficeName"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="employeeListReportUrl" action="selectListEmployee"/>
<wjg:grid id="employeeListReportGrid" href="%{employeeListReportUrl}" gridModel="employeeList" dataType="json" pager="true" formIds="employeeListReportFilter" reloadTopics="employeeListReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="First Name" sortable="false"/>
	<wjg:gridColumn name="lastName" title="Last Name" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="designationName" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="employeeTypeName" title="Employee Type" sortable="false"/>
	<wjg:gridColumn name="branchOfficeName" title="Location" sortable="false"/>
</wjg:grid>
</body></html>
