<%@ include file="/jsp/common/header.jsp" %>
<h3>My Interview Feedback</h3>
<script type="text/javascript">
function myFeedGridLinks(id, opt, o) { return '<a href=evaluationCandidateScheduledRecruitment?id='+id+'>Give feedback</a> <a href=reportEvaluationCandidateScheduledRecruitment?id='+id+'>Report</a>'; }
</script>
<ws:url var="myFeedGridUrl" action="viewJsonCandidateScheduledRecruitment"><ws:param name="employeeId" value="#session.SESSION_LOGIN_ID"/></ws:url>
<wjg:grid id="myFeedGrid" href="%{myFeedGridUrl}" gridModel="recruitmentCandidateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="firstName" title="Candidate" sortable="true"/>
	<wjg:gridColumn name="applicationCode" title="Application" sortable="false"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="recruitProcessRound" index="recruitProcessRound" title="Round" sortable="true"/>
	<wjg:gridColumn name="startDate" index="startDate" title="Interview" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="employeeName" title="Interviewer" sortable="true"/>
	<wjg:gridColumn name="activeStatusId" index="activeStatusId" title="Status (0 scheduled, 1 confirmed, 2 selected, 3 rejected)" sortable="true"/>
	<wjg:gridColumn name="recruitRoundParameterMarks" title="Marks" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="myFeedGridLinks"/>
</wjg:grid>
</body></html>
