<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Details Report</h3>
<a href="employeeReport">Reports</a>
<form id="trainingDetailsReportFilter" onsubmit="jQuery.publish('trainingDetailsReportReload'); return false;">
<table>
<tr><td>Training</td><td><input type="text" name="trainingName"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="trainingDetailsReportUrl" action="listTraining"/>
<wjg:grid id="trainingDetailsReportGrid" href="%{trainingDetailsReportUrl}" gridModel="trainingList" dataType="json" pager="true" formIds="trainingDetailsReportFilter" reloadTopics="trainingDetailsReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="trainingName" title="Training" sortable="false"/>
	<wjg:gridColumn name="trainingDescription" title="Description" sortable="false"/>
	<wjg:gridColumn name="createDate" title="Created" sortable="false"/>
</wjg:grid>
</body></html>
