<%@ include file="/jsp/common/header.jsp" %>
<h3>My Appraisal Report</h3>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewMyAppraisalReportPerformance?id='+id+'>View</a>';}
</script>
<ws:url var="listUrl" action="myAppraisalReportPerformance"/>
<wjg:grid id="myReportGrid" href="%{listUrl}" gridModel="myAppraisalReportList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="cycleName" index="tc.cycle_name" title="Cycle" sortable="true"/>
	<wjg:gridColumn name="initiateDate" index="t.create_date" title="Initiated" sortable="true"/>
	<wjg:gridColumn name="approveStatus" index="t.approve_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="approveDate" index="t.last_update" title="Decided" sortable="true"/>
	<wjg:gridColumn name="salaryIncPer" index="t.increment_salary_percent" title="Increment %"/>
	<wjg:gridColumn name="promoted" index="t.is_promoted" title="Promoted"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
