<%@ include file="/jsp/common/header.jsp" %>
<h3>Reporting Authority</h3>
<a href="updateRemortingAuthorityEmployee">Add reporting authority</a>
<form id="authoritySearch" onsubmit="$.publish('reload_authorityGrid');return false;">Name <input type="text" name="employeeName"/> <input type="submit" value="Search"/></form>
<ws:url var="authorityGridUrl" action="jsonRemortingAuthorityEmployee"/>
<wjg:grid id="authorityGrid" href="%{authorityGridUrl}" gridModel="employeeList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true" formIds="authoritySearch" reloadTopics="reload_authorityGrid">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" sortable="true" title="Reports To"/>
	<wjg:gridColumn name="departmentName" index="d.department_name" sortable="true" title="Department"/>
	<wjg:gridColumn name="designationName" index="ds.job_title" sortable="true" title="Designation"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
