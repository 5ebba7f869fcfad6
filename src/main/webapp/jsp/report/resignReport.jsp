<%@ include file="/jsp/common/header.jsp" %>
<h3>Resignation Report</h3>
<a href="employeeReport">Reports</a>
<form id="resignReportFilter" onsubmit="jQuery.publish('resignReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="firstName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>From (yyyy-mm-dd)</td><td><input type="text" name="fromDate"/></td></tr>
<tr><td>To (yyyy-mm-dd)</td><td><input type="text" name="toDate"/></td></tr>
<tr><td>Status</td><td><select name="resignationStatusId"><option value="-1">All</option><option value="1">Pending</option><option value="3">Accept</option><option value="2">Rejected</option><option value="0">Cancel</option></select></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function resignReportLinks(id, opt, o) { return '<a href=viewReportResignation?id='+id+'>View</a>'; }
</script>
<ws:url var="resignReportUrl" action="listOfAllResignation"/>
<wjg:grid id="resignReportGrid" href="%{resignReportUrl}" gridModel="resignationList" dataType="json" pager="true" formIds="resignReportFilter" reloadTopics="resignReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="departmentName" title="Department" sortable="false"/>
	<wjg:gridColumn name="intimationDate" title="Intimation" sortable="false"/>
	<wjg:gridColumn name="resignationDate" title="Resignation" sortable="false"/>
	<wjg:gridColumn name="noticePeriod" title="Notice Period" sortable="false"/>
	<wjg:gridColumn name="resignationStatus" title="Status" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="resignReportLinks"/>
</wjg:grid>
</body></html>
