<%@ include file="/jsp/common/header.jsp" %>
<h3>Daily Reports of the Task</h3>
<ws:url var="listUrl" action="listTaskDescriptionReportProject" escapeAmp="false"><ws:param name="taskId" value="taskId"/></ws:url>
<wjg:grid id="reportGrid" href="%{listUrl}" gridModel="taskDescriptionList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="empTaskId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="reportDate" index="ptr.report_date" title="Report Date" sortable="true"/>
	<wjg:gridColumn name="description" index="ptr.description" title="Report" sortable="false"/>
	<wjg:gridColumn name="lastUpdate" index="ptr.last_update" title="Updated" sortable="true"/>
</wjg:grid>
<a href="viewTaskReportProject">Back</a>
</body></html>
