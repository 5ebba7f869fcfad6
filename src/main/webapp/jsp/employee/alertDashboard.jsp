<%@ include file="/jsp/common/header.jsp" %>
<h3>Alerts</h3>
<ul>
<ws:iterator value="notificationList"><li><a href="<ws:url action="readAlertDashboardEmployee"><ws:param name="notificationTypeId" value="notificationTypeId"/><ws:param name="notificationUrl" value="notificationUrl"/></ws:url>"><ws:property value="notificationType"/></a> (<ws:property value="notificationCount"/>)</li></ws:iterator>
</ul>
<p><a href="showBirthdayListEmployee">Birthdays today</a>: <ws:property value="noOfBirthDay"/></p>
<a href="HRMDashboard">Dashboard</a>
</body></html>
