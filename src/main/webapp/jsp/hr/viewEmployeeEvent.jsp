<%@ include file="/jsp/common/header.jsp" %>
<h3>My Events</h3>
<a href="viewEvent">Events</a>
<script type="text/javascript">function rowActions(id) { return '<a href=editStatusEvent?id='+id+'>Join?</a>'; }</script>
<ws:url var="listUrl" action="listEmployeeEvent"/>
<wjg:grid id="employeeEventGrid" href="%{listUrl}" gridModel="eventList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="eventTitle" index="e.title" title="Title" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="dep.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="startDate" index="e.start_date" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="e.end_date" title="End Date" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
