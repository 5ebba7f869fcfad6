<%@ include file="/jsp/common/header.jsp" %>
<h3>Event</h3>
<table>
<tr><td>Title</td><td><ws:property value="eventTitle"/></td></tr>
<tr><td>Start Date</td><td><ws:property value="startDate"/></td></tr>
<tr><td>End Date</td><td><ws:property value="endDate"/></td></tr>
<tr><td>Detail</td><td><ws:property value="eventDetail"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<h4>Employees' requests</h4>
<ws:url var="listUrl" action="listOfEmployeeRequestEvent" escapeAmp="false"><ws:param name="id" value="%{id}"/></ws:url>
<wjg:grid id="requestGrid" href="%{listUrl}" gridModel="employeeRequestList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="eventEmpRequestId" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="emp.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="status" index="er.request_status" title="Joining" sortable="true"/>
	<wjg:gridColumn name="statusLastUpdate" index="er.last_update" title="Answered" sortable="true"/>
</wjg:grid>
<a href="viewEvent">Events</a>
</body></html>
