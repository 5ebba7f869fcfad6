<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Agencies</h3>
<a href="createAgencyRecruitment">New agency</a>
<script type="text/javascript">
function agencyGridLinks(id, opt, o) { return '<a href=viewAgencyDetailRecruitment?id='+id+'>View</a> <a href=createAgencyRecruitment?id='+id+'>Edit</a> <a href=deleteAgencyRecruitment?id='+id+'>Delete</a>'; }
</script>
<ws:url var="agencyGridUrl" action="listAgencyRecruitment"/>
<wjg:grid id="agencyGrid" href="%{agencyGridUrl}" gridModel="recruitmentList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="agencyName" index="agencyName" title="Agency Name" sortable="true"/>
	<wjg:gridColumn name="contactPerson" index="contactPerson" title="Contact Person" sortable="true"/>
	<wjg:gridColumn name="phone" index="phone" title="Phone" sortable="true"/>
	<wjg:gridColumn name="webSite" index="webSite" title="Web Site" sortable="true"/>
	<wjg:gridColumn name="recruitmentCost" index="recruitmentCost" title="Recruitment Cost" sortable="true"/>
	<wjg:gridColumn name="approvingManager" index="approvingManager" title="Approving Manager" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="agencyGridLinks"/>
</wjg:grid>
</body></html>
