<%@ include file="/jsp/common/header.jsp" %>
<h3>Review Appraisals</h3>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewEmployeeOnAppraisalPerformance?id='+id+'>Review</a> <a href=approveEmployeeOnAppraisalPerformance?id='+id+'>Approve</a>';}
</script>
<ws:url var="listUrl" action="pandingHoldAppraisalListPerformance"/>
<wjg:grid id="reviewGrid" href="%{listUrl}" gridModel="approveAppraisalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="appraisalCycleName" index="ac.cycle_name" title="Cycle" sortable="true"/>
	<wjg:gridColumn name="initiateDate" index="ae.create_date" title="Initiated" sortable="true"/>
	<wjg:gridColumn name="salaryIncrementpercent" index="ae.increment_salary_percent" title="Increment %" sortable="true"/>
	<wjg:gridColumn name="designationName" index="job_title" title="Promote To"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
