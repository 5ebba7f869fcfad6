<%@ include file="/jsp/common/header.jsp" %>
<h3>Job Categories</h3>
<a href="createJobCategoryOrgResource">New</a>
<script type="text/javascript">
var jobCategoryGrid_actions = function(id){return '<a href=createJobCategoryOrgResource?id='+id+'>Edit</a> <a href=deleteJobCategoryOrgResource?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="jobCategoryListOrgResource"/>
<wjg:grid id="jobCategoryGrid" href="%{listUrl}" gridModel="orgResourceList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="jobCategoryName" index="job_category_name" title="Job Category" sortable="true"/>
	<wjg:gridColumn name="userName" title="Created By" sortable="false"/>
	<wjg:gridColumn name="lastUpdate" index="c.last_update" title="Last Update" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="jobCategoryGrid_actions"/>
</wjg:grid>
</body></html>
