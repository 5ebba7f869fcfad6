<%@ include file="/jsp/common/header.jsp" %>
<h3>Travel Details Report</h3>
<a href="employeeReport">Reports</a>
<form id="travelDetailsReportFilter" onsubmit="jQuery.publish('travelDetailsReportReload'); return false;">
<table>
<tr><td>Employee name</td><td><input type="text" name="firstName"/></td></tr>
<tr><td>Employee code</td><td><input type="text" name="employeeRefId"/></td></tr>
<tr><td>Place</td><td><input type="text" name="visitPlace"/></td></tr>
<tr><td>Application date (yyyy-mm-dd)</td><td><input type="text" name="applicationDate"/></td></tr>
<tr><td>Status id</td><td><input type="text" name="approveStatusId"/></td></tr>
</table>
<input type="submit" value="Show"/>
</form>
<script type="text/javascript">
function travelDetailsReportLinks(id, opt, o) { return '<a href=viewReportTravel?id='+id+'>View</a>'; }
</script>
<ws:url var="travelDetailsReportUrl" action="selectApplicationListReportTravel"/>
<wjg:grid id="travelDetailsReportGrid" href="%{travelDetailsReportUrl}" gridModel="applicationTravelReportList" dataType="json" pager="true" formIds="travelDetailsReportFilter" reloadTopics="travelDetailsReportReload"
	rowNum="10" rowList="10,20,50" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="firstName" title="Employee" sortable="false"/>
	<wjg:gridColumn name="visitPlace" title="Place" sortable="false"/>
	<wjg:gridColumn name="applicationDate" title="Applied" sortable="false"/>
	<wjg:gridColumn name="instructedName" title="Instructed By" sortable="false"/>
	<wjg:gridColumn name="approveStatus" title="Approval" sortable="false"/>
	<wjg:gridColumn name="paymentStatus" title="Payment" sortable="false"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="travelDetailsReportLinks"/>
</wjg:grid>
</body></html>
