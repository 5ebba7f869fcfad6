<%@ include file="/jsp/common/header.jsp" %>
<h3>Travel Settlement Approval</h3>
<a href="createApplicationTravel">New travel application</a> | <a href="viewApprovalTravel">Approval</a> | <a href="viewSettlementTravel">Settlement</a> | <a href="viewSettelmentApprovalTravel">Settlement approval</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewReportTravel?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="selectApplicationListReportTravel" escapeAmp="false"><ws:param name="approveStatusId" value="1"/><ws:param name="employeeRefId" value="''"/></ws:url>
<wjg:grid id="travelGrid" href="%{listUrl}" gridModel="applicationTravelReportList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="visitPlace" index="t.visit_place" title="Visit Place" sortable="true"/>
	<wjg:gridColumn name="applicationDate" index="t.application_date" title="Application Date" sortable="true"/>
	<wjg:gridColumn name="instructedName" index="t.instructed_by" title="Instructed By" sortable="true"/>
	<wjg:gridColumn name="approveStatus" index="t.approve_status" title="Approval" sortable="true"/>
	<wjg:gridColumn name="paymentStatus" index="t.payment_status" title="Payment" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
