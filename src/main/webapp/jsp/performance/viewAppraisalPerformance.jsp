<%@ include file="/jsp/common/header.jsp" %>
<h3>Appraisal Cycles</h3>
<a href="createAppraisalPerformance">New appraisal cycle</a> | <a href="createInitateAppraisalPerformance">Initiate appraisal</a> | <a href="viewInitiateAppraisalPerformance">Initiated appraisals</a>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewAppraisalCycleByIdPerformance?id='+id+'>View</a> <a href=editAppraisalCycleByIdPerformance?id='+id+'>Edit</a> <a href=deleteAppraisalCycleByIdPerformance?id='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="appraisalCycleListPerformance"/>
<wjg:grid id="cycleGrid" href="%{listUrl}" gridModel="appraisalCyclelist" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="appraisalCycleName" index="t.cycle_name" title="Cycle Name" sortable="true"/>
	<wjg:gridColumn name="startMonth" index="t.start_month" title="Start Month" sortable="true"/>
	<wjg:gridColumn name="endMonth" index="t.end_month" title="End Month" sortable="true"/>
	<wjg:gridColumn name="apraisalCycleMonthDuration" index="t.month_duration" title="Months" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
