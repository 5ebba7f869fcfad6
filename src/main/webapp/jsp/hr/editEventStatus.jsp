<%@ include file="/jsp/common/header.jsp" %>
<h3>Event</h3>
<table>
<tr><td>Title</td><td><ws:property value="eventTitle"/></td></tr>
<tr><td>Organised By</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Start Date</td><td><ws:property value="startDate"/></td></tr>
<tr><td>End Date</td><td><ws:property value="endDate"/></td></tr>
<tr><td>Detail</td><td><ws:property value="eventDetail"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<ws:form action="saveStatusEvent" method="post">
<ws:hidden name="id"/>
<ws:hidden name="eventId"/>
<ws:hidden name="eventEmpRequestId"/>
<ws:hidden name="checkId" value="%{eventEmpRequestId}"/>
Will you join? <ws:radio name="statusId" list="#{2:'Yes', 1:'No'}"/>
<ws:submit value="Save"/>
</ws:form>
<a href="viewEmployeeEvent">My events</a>
</body></html>
