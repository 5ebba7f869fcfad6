<%@ include file="/jsp/common/header.jsp" %>
<h3>Locations</h3>
<a href="createLocationOrganization">New location</a>
<script type="text/javascript">
var locationGrid_actions = function(id){return '<a href=viewLocationDetailOrganization?id='+id+'>View</a> <a href=createLocationOrganization?id='+id+'>Edit</a> <a href=deletelocOrganization?id='+id+'>Delete</a>';};
</script>
<ws:url var="listUrl" action="listlocOrganization"/>
<wjg:grid id="locationGrid" href="%{listUrl}" gridModel="orgDetailList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="locname" index="location_name" title="Location" sortable="true"/>
	<wjg:gridColumn name="phone" index="phone" title="Phone" sortable="true"/>
	<wjg:gridColumn name="city" index="city" title="City" sortable="true"/>
	<wjg:gridColumn name="state" index="state" title="State" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="locationGrid_actions"/>
</wjg:grid>
</body></html>
