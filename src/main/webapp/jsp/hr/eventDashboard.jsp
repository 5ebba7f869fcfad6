<%@ include file="/jsp/common/header.jsp" %>
<h3>Event Calendar</h3>
<ws:url var="listUrl" action="dashboardCalenderEvent"/>
<wjg:grid id="calendarGrid" href="%{listUrl}" gridModel="eventList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="eventTitle" index="e.title" title="Title" sortable="true"/>
	<wjg:gridColumn name="startDate" index="e.start_date" title="Start Date" sortable="true"/>
	<wjg:gridColumn name="endDate" index="e.end_date" title="End Date" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="dep.department_name" title="Department" sortable="true"/>
</wjg:grid>
<a href="HRMDashboard">Dashboard</a>
</body></html>
