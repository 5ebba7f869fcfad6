<%@ include file="/jsp/common/header.jsp" %>
<h3>Goal Marks I Gave</h3>
<ws:form action="viewWeighatageProvideByMePerformance" method="get">
Employee Name <ws:textfield name="firstName"/> <ws:submit value="Search"/>
</ws:form>
<script>
// Cell formatters of the grid below (kept out of the grid tag, which escapes markup).
function cellFormat1(id) {return '<a href=provideMarksToGoalPerformance?id='+id+'>Change marks</a>';}
</script>
<ws:url var="listUrl" action="listOfWeighatageProvideByMePerformance"><ws:param name="firstName" value="firstName"/></ws:url>
<wjg:grid id="marksGivenGrid" href="%{listUrl}" gridModel="goalList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="goalName" index="g.goal_name" title="Goal" sortable="true"/>
	<wjg:gridColumn name="weightage" index="g.weightage" title="Weightage" sortable="true"/>
	<wjg:gridColumn name="percentCompleted" index="g.percent_completed" title="% Done" sortable="true"/>
	<wjg:gridColumn name="weightageValue" index="w.weightage_value" title="Marks" sortable="true"/>
	<wjg:gridColumn name="lastUpdate" index="w.last_update" title="Given" sortable="true"/>
	<wjg:gridColumn name="goalId" title="Actions" formatter="cellFormat1"/>
</wjg:grid>
</body></html>
