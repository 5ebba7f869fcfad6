<%@ include file="/jsp/common/header.jsp" %>
<h3>Event</h3>
<ws:form action="saveEvent" method="post">
<table>
<tr><td>Title *</td><td><ws:textfield name="eventTitle"/></td></tr>
<tr><td>Start Date *</td><td><ws:textfield name="startDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>End Date *</td><td><ws:textfield name="endDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Departments *</td><td><ws:checkboxlist name="departmentIdList" list="departmentMap"/></td></tr>
<tr><td>Event Detail *</td><td><ws:textarea name="eventDetail"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewEvent">Events</a>
</body></html>
