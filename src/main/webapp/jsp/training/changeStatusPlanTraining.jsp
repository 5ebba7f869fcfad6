<%@ include file="/jsp/common/header.jsp" %>
<h3>Change Training Plan Status</h3>
<ws:url var="listUrl" action="planLisTraining"/>
<wjg:grid id="statusGrid" href="%{listUrl}" gridModel="trainingPlanList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" index="tp.id" title="Plan Id" key="true" sortable="true"/>
	<wjg:gridColumn name="trainingPlanName" index="tp.training_plan_name" title="Plan" sortable="true"/>
	<wjg:gridColumn name="trainingName" index="ts.training_name" title="Training" sortable="true"/>
	<wjg:gridColumn name="trainingStartDate" index="tp.training_start_date" title="Start" sortable="true"/>
	<wjg:gridColumn name="trainingStatusName" index="tp.training_plan_status" title="Status" sortable="true"/>
</wjg:grid>
<ws:form action="planApprovalTraining" method="post">
<table>
<tr><td>Plan Ids (comma separated) *</td><td><ws:textfield name="trainingPlanIds"/></td></tr>
<tr><td>Status</td><td><ws:select name="trainingStatus" list="#{0:'Pending',1:'Approve',2:'Hold',3:'Reject'}"/></td></tr>
<tr><td>Remark</td><td><ws:textarea name="trainingRemark"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
</body></html>
