<%@ include file="/jsp/common/header.jsp" %>
<h3>Holiday</h3>
<table>
<tr><td>Holiday Name</td><td><ws:property value="holidayName"/></td></tr>
<tr><td>From</td><td><ws:property value="holidayFromDate"/></td></tr>
<tr><td>To</td><td><ws:property value="holidayToDate"/></td></tr>
<tr><td>Number of days</td><td><ws:property value="numberOfDay"/></td></tr>
<tr><td>Description</td><td><ws:property value="holidayDescription"/></td></tr>
</table>
<a href="holidayLeave">Back</a>
</body></html>
