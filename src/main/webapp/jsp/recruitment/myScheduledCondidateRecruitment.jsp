<%@ include file="/jsp/common/header.jsp" %>
<h3>My Scheduled Candidates</h3>
<script type="text/javascript">
function myCandidateGridLinks(id, opt, o) { return '<a href=viewCandidateByIdRecruitment?id='+o.recruitmentCandidateId+'>Candidate</a> <a href=scheduleInterviewHistoryRecruitment?id='+o.recruitmentCandidateId+'>History</a>'; }
</script>
<ws:url var="myCandidateGridUrl" action="viewJsonCandidateScheduledRecruitment"><ws:param name="employeeId" value="#session.SESSION_LOGIN_ID"/></ws:url>
<wjg:grid id="myCandidateGrid" href="%{myCandidateGridUrl}" gridModel="recruitmentCandidateList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" index="firstName" title="Candidate" sortable="true"/>
	<wjg:gridColumn name="phone" title="Phone" sortable="false"/>
	<wjg:gridColumn name="jobTitle" index="jobTitle" title="Job Title" sortable="true"/>
	<wjg:gridColumn name="recruitProcessRound" index="recruitProcessRound" title="Round" sortable="true"/>
	<wjg:gridColumn name="startDate" index="startDate" title="Interview" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="myCandidateGridLinks"/>
</wjg:grid>
</body></html>
