<%@ include file="/jsp/common/header.jsp" %>
<h3>Transfers</h3>
<a href="createTransfer">New transfer</a> | <a href="viewReportEmployeeTransfer">Transferred employees</a> | <a href="viewEmployeeTransfer">My transfers</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewDataEmployeeTransfer?transferId='+id+'>View</a> <a href=editEmployeeTransfer?transferId='+id+'>Edit / Answer</a> <a href=deleteRequestTransfer?transferId='+id+'>Delete</a>'; }</script>
<ws:url var="listUrl" action="listOfEmployeeTransfer"/>
<wjg:grid id="transferGrid" href="%{listUrl}" gridModel="transferList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="transferId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="transferFromBranchOfficeName" index="et.from_branch_office_id" title="From" sortable="true"/>
	<wjg:gridColumn name="transferToBranchOfficeName" index="et.to_branch_office_id" title="To" sortable="true"/>
	<wjg:gridColumn name="relieveDate" index="et.relieve_date" title="Relieve Date" sortable="true"/>
	<wjg:gridColumn name="transferStatus" index="et.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="transferId" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
