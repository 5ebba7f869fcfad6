<%@ include file="/jsp/common/header.jsp" %>
<h3>My Resignations</h3>
<a href="createEmployeeResignation">New resignation</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewRequestResignation?id='+id+'>View</a> <a href=editRequestResignation?id='+id+'>Edit</a> <a href=cancelRequestResignation?id='+id+'>Cancel</a>'; }</script>
<ws:url var="listUrl" action="listOfSelfResignation" escapeAmp="false"><ws:param name="resignationStatusId" value="-1"/></ws:url>
<wjg:grid id="selfResignationGrid" href="%{listUrl}" gridModel="resignationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="intimationDate" index="er.intimation_date" title="Intimation Date" sortable="true"/>
	<wjg:gridColumn name="resignationDate" index="er.resignation_date" title="Resignation Date" sortable="true"/>
	<wjg:gridColumn name="noticePeriod" index="er.notice_period" title="Notice Period" sortable="true"/>
	<wjg:gridColumn name="resignationStatus" index="er.status" title="Status" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
