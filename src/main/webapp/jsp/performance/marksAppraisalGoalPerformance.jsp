<%@ include file="/jsp/common/header.jsp" %>
<h3>Goal Marks</h3>
<ws:form action="marksAppraisalGoalPerformance" method="get">
Employee Name <ws:textfield name="firstName"/> <ws:submit value="Search"/>
</ws:form>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=provideMarksToGoalPerformance?id='+id+'>Give marks</a>';}
</script>
<ws:url var="listUrl" action="listOfAllGoalsCreatedPerformance"><ws:param name="firstName" value="firstName"/></ws:url>
<wjg:grid id="marksGrid" href="%{listUrl}" gridModel="goalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" index="ge.id" title="Goal Id" key="true" sortable="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="goalName" index="ge.goal_name" title="Goal" sortable="true"/>
	<wjg:gridColumn name="weightage" index="ge.weightage" title="Weightage" sortable="true"/>
	<wjg:gridColumn name="percentCompleted" index="ge.percent_completed" title="% Done" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
<ws:form action="assignMultipleGoalMarksPerformance" method="post">
Marks for several goals: Goal Ids (comma separated) <ws:textfield name="goalCheckIdList"/> <ws:submit value="Open"/>
</ws:form>
</body></html>
