<%@ include file="/jsp/common/header.jsp" %>
<h3>Working Report</h3>
<form id="reportFilter" onsubmit="$.publish('reload_reportGrid');return false;">
<ws:hidden name="employeeId"/>
Month of <input type="text" name="date" value="<%= new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) %>"/>
<input type="submit" value="Show"/>
</form>
<ws:url var="reportGridUrl" action="selectWorkingReportEmployee"/>
<wjg:grid id="reportGrid" href="%{reportGridUrl}" gridModel="empWorkingReportList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" formIds="reportFilter" reloadTopics="reload_reportGrid">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="date" sortable="false" title="Date"/>
	<wjg:gridColumn name="attendanceFlag" sortable="false" title="Status"/>
	<wjg:gridColumn name="inTime" sortable="false" title="In"/>
	<wjg:gridColumn name="outTime" sortable="false" title="Out"/>
	<wjg:gridColumn name="workingTime" sortable="false" title="Working Time"/>
	<wjg:gridColumn name="totalBreakTime" sortable="false" title="Breaks"/>
</wjg:grid>
<a href="viewMyTeamHistoryEmployee">My team's history</a>
</body></html>
