<%@ include file="/jsp/common/header.jsp" %>
<h3>Pay Grades</h3>
<a href="createPayGradesOrgResource">New</a>
<script type="text/javascript">
var payGradeGrid_actions = function(id){return '<a href=createPayGradesOrgResource?id='+id+'>Edit</a> <a href=deletePayGradesOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="payGradeListOrgResource"/>
<wjg:grid id="payGradeGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="payGradeName" title="Pay Grade" sortable="false"/>
	<wjg:gridColumn name="userName" title="Created By" sortable="false"/>
	<wjg:gridColumn name="lastUpdate" title="Last Update" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="payGradeGrid_actions"/>
</wjg:grid>
</body></html>
