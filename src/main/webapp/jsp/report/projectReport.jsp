<%@ include file="/jsp/common/header.jsp" %>
<h3>Project Report</h3>
<a href="employeeReport">Reports</a>
<form id="projectReportFilter" onsubmit="jQuery.publish('projectReportReload'); return false;">
<table>
<tr><td>Project</td><td><input type="text" name="projectName"/></td></tr>
<tr><td>Status</td><td><input type="text" name="projectStatus"/></td></tr>
<tr><td>Assigned (yyyy-mm-dd)</td><td><input type="text" name="assignDate"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="projectReportUrl" action="listProject"/>
<wjg:grid id="projectReportGrid" href="%{projectReportUrl}" gridModel="projectList" dataType="json" pager="true" formIds="projectReportFilter" reloadTopics="projectReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="projectName" title="Project" sortable="false"/>
	<wjg:gridColumn name="assignDate" title="Assigned" sortable="false"/>
	<wjg:gridColumn name="deadlineDate" title="Deadline" sortable="false"/>
	<wjg:gridColumn name="projectStatus" title="Status" sortable="false"/>
	<wjg:gridColumn name="percentageComplete" title="% Complete" sortable="false"/>
</wjg:grid>
</body></html>
