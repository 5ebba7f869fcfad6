<%@ include file="/jsp/common/header.jsp" %>
<h3>Training History Report</h3>
<a href="employeeReport">Reports</a>
<form id="trainingHistoryReportFilter" onsubmit="jQuery.publish('trainingHistoryReportReload'); return false;">
<table>
<tr><td>Training</td><td><input type="text" name="trainingName"/></td></tr>
<tr><td>Plan</td><td><input type="text" name="trainingPlanName"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="trainingHistoryReportUrl" action="traineeApprovalListTraining"/>
<wjg:grid id="trainingHistoryReportGrid" href="%{trainingHistoryReportUrl}" gridModel="traineeApprovalList" dataType="json" pager="true" formIds="trainingHistoryReportFilter" reloadTopics="trainingHistoryReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingPlanName" title="Plan" sortable="false"/>
	<wjg:gridColumn name="trainingName" title="Training" sortable="false"/>
	<wjg:gridColumn name="trainingStartDate" title="Start" sortable="false"/>
	<wjg:gridColumn name="trainingEndDate" title="End" sortable="false"/>
	<wjg:gridColumn name="traineeRequestStatusName" title="Request" sortable="false"/>
	<wjg:gridColumn name="trainingStatusName" title="Status" sortable="false"/>
</wjg:grid>
</body></html>
