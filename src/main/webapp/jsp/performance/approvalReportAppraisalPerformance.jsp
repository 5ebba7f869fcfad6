<%@ include file="/jsp/common/header.jsp" %>
<h3>Appraisal Approval Report</h3>
<h4>Approved</h4>
<ws:url var="approvedUrl" action="approveAppraisalReportListPerformance"/>
<wjg:grid id="approvedGrid" href="%{approvedUrl}" gridModel="appraisalReportList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="appraisalCycleName" index="ac.cycle_name" title="Cycle" sortable="true"/>
	<wjg:gridColumn name="initiateDate" index="ae.create_date" title="Initiated" sortable="true"/>
	<wjg:gridColumn name="salaryIncrementpercent" index="ae.increment_salary_percent" title="Increment %" sortable="true"/>
	<wjg:gridColumn name="designationName" index="job_title" title="Promoted To"/>
	<wjg:gridColumn name="status" index="ae.approve_status" title="Status" sortable="true"/>
</wjg:grid>
<h4>Pending, on hold or rejected</h4>
<ws:url var="pendingUrl" action="pendingAppraisalReportListPerformance"/>
<wjg:grid id="pendingGrid" href="%{pendingUrl}" gridModel="appraisalReportList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="appraisalCycleName" index="ac.cycle_name" title="Cycle" sortable="true"/>
	<wjg:gridColumn name="initiateDate" index="ae.create_date" title="Initiated" sortable="true"/>
	<wjg:gridColumn name="status" index="ae.approve_status" title="Status" sortable="true"/>
</wjg:grid>
</body></html>
