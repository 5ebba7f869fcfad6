<%@ include file="/jsp/common/header.jsp" %>
<h3>Transferred Employees</h3>
<ws:if test="transferId > 0">
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>From</td><td><ws:property value="transferFromBranchOfficeName"/></td></tr>
<tr><td>To</td><td><ws:property value="transferToBranchOfficeName"/></td></tr>
<tr><td>Relieve Date</td><td><ws:property value="relieveDate"/></td></tr>
<tr><td>Reason</td><td><ws:property value="transferReason"/></td></tr>
<tr><td>Requested By</td><td><ws:property value="requestByEmpName"/></td></tr>
<tr><td>Status</td><td><ws:property value="transferStatus"/></td></tr>
<tr><td>Reporting Date</td><td><ws:property value="reportingDate"/></td></tr>
<tr><td>Accepted By</td><td><ws:property value="acceptByEmpName"/></td></tr>
<tr><td>Authorized By</td><td><ws:property value="authorizedByEmpName"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
</ws:if>
<script type="text/javascript">function rowActions(id) { return '<a href=viewReportEmployeeTransfer?transferId='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="employeeReportTransfer"/>
<wjg:grid id="transferReportGrid" href="%{listUrl}" gridModel="transferList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="transferId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="transferToBranchOfficeName" index="et.to_branch_office_id" title="To" sortable="true"/>
	<wjg:gridColumn name="relieveDate" index="et.relieve_date" title="Relieve Date" sortable="true"/>
	<wjg:gridColumn name="transferId" title="Actions" formatter="rowActions"/>
</wjg:grid>
<a href="viewTransfer">Transfers</a>
</body></html>
