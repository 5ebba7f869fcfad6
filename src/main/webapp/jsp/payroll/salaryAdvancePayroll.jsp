<%@ include file="/jsp/common/header.jsp" %>
<h3>My Salary Advances</h3>
<a href="addSalaryAdvancePayroll">Apply for an advance</a> | <a href="adminAdvancePayroll">Approve advances</a>
<ws:url var="listUrl" action="selectAdvanceSalaryListPayroll" escapeAmp="false"><ws:param name="employeeName" value="''"/><ws:param name="status" value="'-1'"/></ws:url>
<script>
function advanceGridLinks(id){return '<a href=viewAdvanceSalaryPayroll?id='+id+'>View</a>';}
</script>
<wjg:grid id="advanceGrid" href="%{listUrl}" gridModel="selectAdvanceSalaryList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="applicationDate" index="application_date" title="Application Date" sortable="true"/>
	<wjg:gridColumn name="noOfDays" index="no_of_days" title="Days" sortable="true"/>
	<wjg:gridColumn name="advanceAmount" index="advance_amount" title="Amount" sortable="true"/>
	<wjg:gridColumn name="status" index="status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="advanceGridLinks"/>
</wjg:grid>
</body></html>
