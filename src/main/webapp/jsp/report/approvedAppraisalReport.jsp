<%@ include file="/jsp/common/header.jsp" %>
<h3>Approved Appraisal Report</h3>
<a href="employeeReport">Reports</a>
<form id="approvedAppraisalReportFilter" onsubmit="jQuery.publish('approvedAppraisalReportReload'); return false;">
<table>
<tr><td>Appraisal cycle</td><td><ws:select name="apraisalCycleId" list="apraisalCycleMap" headerKey="0" headerValue="All"/></td></tr>
<tr><td>Employee name</td><td><input type="text" name="firstName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<ws:url var="approvedAppraisalReportUrl" action="approveAppraisalReportListPerformance"/>
<wjg:grid id="approvedAppraisalReportGrid" href="%{approvedAppraisalReportUrl}" gridModel="appraisalReportList" dataType="json" pager="true" formIds="approvedAppraisalReportFilter" reloadTopics="approvedAppraisalReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="designationName" title="Job Title" sortable="false"/>
	<wjg:gridColumn name="appraisalCycleName" title="Cycle" sortable="false"/>
	<wjg:gridColumn name="initiateDate" title="Initiated" sortable="false"/>
	<wjg:gridColumn name="salaryIncrementpercent" title="Increment %" sortable="false"/>
	<wjg:gridColumn name="status" title="Status" sortable="false"/>
</wjg:grid>
</body></html>
