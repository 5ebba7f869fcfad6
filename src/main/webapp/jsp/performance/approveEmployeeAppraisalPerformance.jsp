<%@ include file="/jsp/common/header.jsp" %>
<h3>Approve Appraisals</h3>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=approveEmployeeOnAppraisalPerformance?id='+id+'>Open</a> <a href=viewEmployeeOnAppraisalPerformance?id='+id+'>Review</a>';}
</script>
<ws:url var="listUrl" action="approveAppraisalListPerformance"/>
<wjg:grid id="approveGrid" href="%{listUrl}" gridModel="approveAppraisalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="appraisalCycleName" index="ac.cycle_name" title="Cycle" sortable="true"/>
	<wjg:gridColumn name="initiateDate" index="ae.create_date" title="Initiated" sortable="true"/>
	<wjg:gridColumn name="salaryIncrementpercent" index="ae.increment_salary_percent" title="Increment %" sortable="true"/>
	<wjg:gridColumn name="designationName" index="job_title" title="Promote To"/>
	<wjg:gridColumn name="status" index="ae.approve_status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
