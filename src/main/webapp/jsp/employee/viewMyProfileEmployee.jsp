<%@ include file="/jsp/common/header.jsp" %>
<h3>My Profile</h3>
<p><ws:property value="#session.SESSION_EMPLOYEE_NAME"/> (<ws:property value="#session.SESSION_EMPLOYEE_ID"/>)</p>
<ul>
<li><a href="viewProfileUser">Profile</a></li>
<li><a href="viewReportEmployee?id=<ws:property value="#session.SESSION_LOGIN_ID"/>">My records</a></li>
<li><a href="viewMyTeamEmployee">My team</a></li>
<li><a href="viewMyTeamHistoryEmployee">My team's history</a></li>
<li><a href="viewDownLineEmployee">Down-line</a></li>
</ul>
<ws:form action="changeLocationEmployee" method="post">
Location <ws:select name="branchOfficeId" list="#session.SESSION_LOCATION_LIST" value="#session.SESSION_LOCATION"/> <ws:submit value="Switch"/>
</ws:form>
</body></html>
