<%@ include file="/jsp/common/header.jsp" %>
<h3>Events</h3>
<a href="createEvent">New event</a> | <a href="viewEmployeeEvent">My events</a>
<script type="text/javascript">function rowActions(id) { return '<a href=viewEmployeeRequestEvent?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="listOfEvent"/>
<wjg:grid id="eventGrid" href="%{listUrl}" gridModel="eventList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="eventTitle" index="title" title="Title" sortable="true"/>
	<wjg:gridColumn name="startDate" index="start_date" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="end_date" title="End Date" sortable="true"/>
	<wjg:gridColumn name="eventDetail" index="event_detail" title="Detail" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
</body></html>
