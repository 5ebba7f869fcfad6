<%@ taglib prefix="ws" uri="/struts-tags" %>
<ws:if test="todaySessionOpen"><p><a href="todaySesssionSignOutLogin">Sign out for today</a></p></ws:if>
