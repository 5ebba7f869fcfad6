<%@ include file="/jsp/common/header.jsp" %>
<h3>Goals I Assigned</h3>
<a href="createAppraisalGoalPerformance">Assign goals</a> | <a href="marksAppraisalGoalPerformance">Goal marks</a> | <a href="viewWeighatageProvideByMePerformance">Marks I gave</a>
<ws:form action="viewAppraisalGoalPerformance" method="get">
Employee Name <ws:textfield name="firstName"/> <ws:submit value="Search"/>
</ws:form>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=viewGoalCreatedByMePerformance?id='+id+'>View</a> <a href=editGoalCreatedByMePerformance?id='+id+'>Edit</a> <a href=deleteGoalCreatedByMePerformance?id='+id+'>Delete</a>';}
</script>
<ws:url var="listUrl" action="listOfGoalsCreatedByMePerformance"><ws:param name="firstName" value="firstName"/></ws:url>
<wjg:grid id="goalGrid" href="%{listUrl}" gridModel="goalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="goalName" index="ge.goal_name" title="Goal" sortable="true"/>
	<wjg:gridColumn name="weightage" index="ge.weightage" title="Weightage" sortable="true"/>
	<wjg:gridColumn name="priorityStatus" index="ge.priority_status" title="Priority" sortable="true"/>
	<wjg:gridColumn name="startDate" index="ge.start_date" title="Start" sortable="true"/>
	<wjg:gridColumn name="endDate" index="ge.end_date" title="End" sortable="true"/>
	<wjg:gridColumn name="percentCompleted" index="ge.percent_completed" title="% Done" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
