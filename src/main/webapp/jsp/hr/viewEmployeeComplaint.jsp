<%@ include file="/jsp/common/header.jsp" %>
<h3>My Complaints</h3>
<a href="createComplaint">New complaint</a> | <a href="viewComplaint">Complaints to me</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewDetailMyComplaint?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="listOfMyComplaint"/>
<wjg:grid id="myComplaintGrid" href="%{listUrl}" gridModel="complaintList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="title" index="ec.title" title="Title" sortable="true"/>
	<wjg:gridColumn name="complaintTo" index="e.first_name" title="Complaint To" sortable="true"/>
	<wjg:gridColumn name="complaintDate" index="ec.create_date" title="Date" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
