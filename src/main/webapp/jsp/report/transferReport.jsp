<%@ include file="/jsp/common/header.jsp" %>
<h3>Transfer Report</h3>
<a href="employeeReport">Reports</a>
<form id="transferReportFilter" onsubmit="jQuery.publish('transferReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Relieve date (yyyy-mm-dd)</td><td><input type="text" name="relieveDate"/></td></tr>
<tr><td>Status id</td><td><input type="text" name="transferStatusId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="transferReportUrl" action="employeeReportTransfer"/>
<wjg:grid id="transferReportGrid" href="%{transferReportUrl}" gridModel="transferList" dataType="json" pager="true" formIds="transferReportFilter" reloadTopics="transferReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="transferFromBranchOfficeName" title="From" sortable="false"/>
	<wjg:gridColumn name="transferToBranchOfficeName" title="To" sortable="false"/>
	<wjg:gridColumn name="relieveDate" title="Relieve Date" sortable="false"/>
	<wjg:gridColumn name="transferStatus" title="Status" sortable="false"/>
</wjg:grid>
</body></html>
