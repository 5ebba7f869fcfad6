<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Plan Report</h3>
<a href="employeeReport">Reports</a>
<form id="trainingPlanReportFilter" onsubmit="jQuery.publish('trainingPlanReportReload'); return false;">
<table>
<tr><td>Training</td><td><input type="text" name="trainingName"/></td></tr>
<tr><td>Plan</td><td><input type="text" name="trainingPlanName"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function trainingPlanReportLinks(id, opt, o) { return '<a href=viewPlanReportTraining?id='+id+'>View</a>'; }
</script>
<ws:url var="trainingPlanReportUrl" action="planLisTraining"/>
<wjg:grid id="trainingPlanReportGrid" href="%{trainingPlanReportUrl}" gridModel="trainingPlanList" dataType="json" pager="true" formIds="trainingPlanReportFilter" reloadTopics="trainingPlanReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" title="Plan" sortable="false"/>
	<wjg:gridColumn name="trainingName" title="Training" sortable="false"/>
	<wjg:gridColumn name="trainingTypeName" title="Type" sortable="false"/>
	<wjg:gridColumn name="trainerTypeName" title="Trainer" sortable="false"/>
	<wjg:gridColumn name="trainingStartDate" title="Start" sortable="false"/>
	<wjg:gridColumn name="trainingEndDate" title="End" sortable="false"/>
	<wjg:gridColumn name="trainingPlace" title="Place" sortable="false"/>
	<wjg:gridColumn name="trainingStatusName" title="Status" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="trainingPlanReportLinks"/>
</wjg:grid>
</body></html>
