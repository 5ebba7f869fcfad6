<%@ include file="/jsp/common/header.jsp" %>
<h3>My Transfers</h3>
<script type="text/javascript">function rowActions(id) { return '<a href=viewDataEmployeeTransfer?transferId='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="listOfEmployeeTransfer" escapeAmp="false"><ws:param name="employeeId" value="#session.SESSION_LOGIN_ID"/></ws:url>
<wjg:grid id="myTransferGrid" href="%{listUrl}" gridModel="transferList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="transferId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="transferFromBranchOfficeName" index="et.from_branch_office_id" title="From" sortable="true"/>
	<wjg:gridColumn name="transferToBranchOfficeName" index="et.to_branch_office_id" title="To" sortable="true"/>
	<wjg:gridColumn name="relieveDate" index="et.relieve_date" title="Relieve Date" sortable="true"/>
	<wjg:gridColumn name="transferStatus" index="et.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="transferId" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
