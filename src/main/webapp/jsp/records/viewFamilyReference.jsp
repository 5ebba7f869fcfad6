<%@ include file="/jsp/common/header.jsp" %>
<h3>Family References</h3>
<a href="createFamilyReference">New family reference</a>
<script>
var familyGrid_actions = function(id){return '<a href=viewMemberFamilyReference?id='+id+'>View</a> <a href=editFamilyReference?id='+id+'>Edit</a> <a href=deleteFamilyReference?id='+id+'>Delete</a>';};
</script>
<ws:url var="familyGridUrl" action="listOfFamilyReference"/>
<wjg:grid id="familyGrid" href="%{familyGridUrl}" gridModel="familyRefList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="memberName" index="member_name" sortable="true" title="Member"/>
	<wjg:gridColumn name="relationshipName" index="relationship" sortable="true" title="Relationship"/>
	<wjg:gridColumn name="familyContactAddress" sortable="false" title="Address"/>
	<wjg:gridColumn name="familyHomePhone" index="home_phone_number" sortable="true" title="Phone"/>
	<wjg:gridColumn name="familyMobileNumber" index="home_mobile_number" sortable="true" title="Mobile"/>
	<wjg:gridColumn name="occupation" index="occupation" sortable="true" title="Occupation"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="familyGrid_actions"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
