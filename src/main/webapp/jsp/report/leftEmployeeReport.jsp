<%@ include file="/jsp/common/header.jsp" %>
<h3>Left Employee Report</h3>
<a href="employeeReport">Reports</a>
<form id="leftEmployeeReportFilter" onsubmit="jQuery.publish('leftEmployeeReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Department</td><td><input type="text" name="departmentSearch"/></td></tr>
<tr><td>Job title</td><td><input type="text" name="designationName"/></td></tr>
<tr><td>From (yyyy-mm-dd)</td><td><input type="text" name="fromDate"/></td></tr>
<tr><td>To (yyyy-mm-dd)</td><td><input type="text" name="toDate"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="leftEmployeeReportUrl" action="employeeLeftReportResignation"/>
<wjg:grid id="leftEmployeeReportGrid" href="%{leftEmployeeReportUrl}" gridModel="resignationList" dataType="json" pager="true" formIds="leftEmployeeReportFilter" reloadTopics="leftEmployeeReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="designationName" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="resignationDate" title="Resignation" sortable="false"/>
	<wjg:gridColumn name="resignationStatus" title="Status" sortable="false"/>
</wjg:grid>
</body></html>
