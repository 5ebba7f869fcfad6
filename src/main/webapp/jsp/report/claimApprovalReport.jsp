<%@ include file="/jsp/common/header.jsp" %>
<h3>Claim Approval Report</h3>
<a href="employeeReport">Reports</a>
<form id="claimApprovalReportFilter" onsubmit="jQuery.publish('claimApprovalReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="employeeName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Department</td><td><input type="text" name="departmnetName"/></td></tr>
<tr><td>Location</td><td><input type="text" name="locationName"/></td></tr>
<tr><td>Payment date (yyyy-mm-dd)</td><td><input type="text" name="paymentDate"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function claimApprovalReportLinks(id, opt, o) { return '<a href=viewApproveReportClaim?id='+id+'>View</a>'; }
</script>
<ws:url var="claimApprovalReportUrl" action="employeeApprovalReportClaim"/>
<wjg:grid id="claimApprovalReportGrid" href="%{claimApprovalReportUrl}" gridModel="empApprovalList" dataType="json" pager="true" formIds="claimApprovalReportFilter" reloadTopics="claimApprovalReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="departmnetName" title="Department" sortable="false"/>
	<wjg:gridColumn name="claimName" title="Claim" sortable="false"/>
	<wjg:gridColumn name="claimAmt" title="Amount" sortable="false"/>
	<wjg:gridColumn name="paymentDate" title="Payment Date" sortable="false"/>
	<wjg:gridColumn name="claimStatus" title="Claim Status" sortable="false"/>
	<wjg:gridColumn name="paymentStatus" title="Payment Status" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="claimApprovalReportLinks"/>
</wjg:grid>
</body></html>
