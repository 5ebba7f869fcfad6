<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary Advance Approval</h3>
<a href="addSalaryAdvancePayroll">New application</a> | <a href="salaryAdvancePayroll">My advances</a>
<ws:url var="listUrl" action="selectAdvanceSalaryApproveListPayroll" escapeAmp="false"><ws:param name="employeeName" value="''"/><ws:param name="status" value="'-1'"/>
	<ws:param name="employeeRefId" value="''"/><ws:param name="employeeId" value="0"/></ws:url>
<script>
function approveGridLinks(id){return '<a href=viewAdvanceSalaryReportPayroll?id='+id+'>View</a> <a href=editAdvanceSalaryPayroll?id='+id+'>Edit</a> <a href=deleteAdvanceSalaryPayroll?id='+id+'>Delete</a>';}
</script>
<wjg:grid id="approveGrid" href="%{listUrl}" gridModel="selectAdvanceSalaryList" dataType="json" pager="true" multiselect="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="applicationDate" index="application_date" title="Application Date" sortable="true"/>
	<wjg:gridColumn name="noOfDays" index="no_of_days" title="Days" sortable="true"/>
	<wjg:gridColumn name="advanceAmount" index="advance_amount" title="Amount" sortable="true"/>
	<wjg:gridColumn name="status" index="status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="approveGridLinks"/>
</wjg:grid>
<ws:form action="updateMultipleAdvanceSalaryStatusPayroll" method="post" onsubmit="$('#statusIds').val($('#approveGrid').jqGrid('getGridParam', 'selarrrow').join(',')); return true;">
<input type="hidden" name="statusIds" id="statusIds"/>
Selected applications: <ws:select name="statusId" list="#{1:'Approve', 2:'Hold', 3:'Reject', 0:'Pending'}"/>
<ws:submit value="Change status"/>
</ws:form>
<h4>Advance Salary Report</h4>
<ws:url var="reportUrl" action="selectAdvanceSalaryReportListPayroll" escapeAmp="false"><ws:param name="employeeName" value="''"/><ws:param name="status" value="'-1'"/>
	<ws:param name="employeeRefId" value="''"/></ws:url>
<script>
function reportGridLinks(id){return '<a href=viewAdvanceSalaryReportPayroll?id='+id+'>View</a>';}
</script>
<wjg:grid id="reportGrid" href="%{reportUrl}" gridModel="selectAdvanceSalaryList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="applicationDate" index="application_date" title="Application Date" sortable="true"/>
	<wjg:gridColumn name="advanceAmount" index="advance_amount" title="Amount" sortable="true"/>
	<wjg:gridColumn name="status" index="status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="reportGridLinks"/>
</wjg:grid>
</body></html>
