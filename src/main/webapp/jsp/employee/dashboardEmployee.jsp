<%@ include file="/jsp/common/header.jsp" %>
<h3>My Info</h3>
<ws:if test="organizationResourceDto.profilePic != null && organizationResourceDto.profilePic != ''"><img src="<ws:property value="organizationResourceDto.profilePic"/>" width="100" alt="photo"/></ws:if>
<table>
<tr><td>Name</td><td><ws:property value="organizationResourceDto.empName"/></td></tr>
<tr><td>Department</td><td><ws:property value="organizationResourceDto.depName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="organizationResourceDto.desName"/></td></tr>
<tr><td>Joined</td><td><ws:property value="organizationResourceDto.createDate"/></td></tr>
</table>
<ws:form action="changeLocationEmployee" method="post">
Location <ws:select name="branchOfficeId" list="#session.SESSION_LOCATION_LIST" value="#session.SESSION_LOCATION"/> <ws:submit value="Switch"/>
</ws:form>
<h4>My attendance this month</h4>
<ws:url var="attendanceGridUrl" action="attendanceDashboardReportEmployee"><ws:param name="date" value="%{new java.text.SimpleDateFormat('yyyy-MM-dd').format(new java.util.Date())}"/></ws:url>
<wjg:grid id="attendanceGrid" href="%{attendanceGridUrl}" gridModel="empWorkingDeshboardReportList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="date" sortable="false" title="Date"/>
	<wjg:gridColumn name="attendanceFlag" sortable="false" title="Status"/>
	<wjg:gridColumn name="inTime" sortable="false" title="In"/>
	<wjg:gridColumn name="outTime" sortable="false" title="Out"/>
</wjg:grid>
<h4>Posts</h4>
<form id="postForm" onsubmit="post();return false;"><textarea name="postDescription" id="postDescription"></textarea> <input type="submit" value="Post"/></form>
<ul id="posts"></ul>
<script>
function posts() {
	$.getJSON('listEmployeePostCommunication', function(d) {
		var ul = $('#posts').empty();
		$.each(d.postDescriptionList || [], function(i, p) { ul.append($('<li/>').text(p.employeeName + ': ' + p.postDescription)); });
	});
}
function post() {
	$.post('insertEmployeePostCommunication', {postDescription: $('#postDescription').val()}, function() { $('#postDescription').val(''); posts(); });
}
posts();
</script>
<a href="alertDashboardEmployee">Alerts</a> | <a href="showBirthdayListEmployee">Birthdays</a> | <a href="HRMDashboard">Dashboard</a>
</body></html>
