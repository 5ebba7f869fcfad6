<%@ include file="/jsp/common/header.jsp" %>
<h3>Holiday</h3>
<ws:form action="saveHolidayLeave" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Holiday Name *</td><td><ws:textfield name="holidayName"/></td></tr>
<tr><td>From Date (yyyy-MM-dd) *</td><td><ws:textfield name="holidayFromDate"/></td></tr>
<tr><td>To Date (yyyy-MM-dd) *</td><td><ws:textfield name="holidayToDate"/></td></tr>
<tr><td>Number of days</td><td><ws:textfield name="numberOfDay"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="holidayDescription"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="holidayLeave">Back</a>
</body></html>
