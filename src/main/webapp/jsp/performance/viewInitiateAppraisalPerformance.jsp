<%@ include file="/jsp/common/header.jsp" %>
<h3>Initiated Appraisals</h3>
<a href="createInitateAppraisalPerformance">Initiate appraisal</a>
<ws:form action="viewInitiateAppraisalPerformance" method="get">
Appraisal Cycle <ws:select name="apraisalCycleId" list="apraisalCycleMap" headerKey="0" headerValue="-- choose --"/> <ws:submit value="Show"/>
</ws:form>
<ws:url var="listUrl" action="showGridOfInitiateAppraisalPerformance"><ws:param name="apraisalCycleId" value="apraisalCycleId"/></ws:url>
<wjg:grid id="initiateGrid" href="%{listUrl}" gridModel="initiateEmployee" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="intiate_id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="dep.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="designationName" index="des.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="cycleName" index="t.cycle_name" title="Cycle" sortable="true"/>
	<wjg:gridColumn name="startMonth" index="t.start_month" title="Start Month"/>
	<wjg:gridColumn name="endMonth" index="t.end_month" title="End Month"/>
	<wjg:gridColumn name="initiateDate" index="ta.create_date" title="Initiated" sortable="true"/>
</wjg:grid>
</body></html>
