<%@ include file="/jsp/common/header.jsp" %>
<h3>Employees Left</h3>
<ws:if test="id > 0">
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Intimation Date</td><td><ws:property value="intimationDate"/></td></tr>
<tr><td>Resignation Date</td><td><ws:property value="resignationDate"/></td></tr>
<tr><td>Notice Period</td><td><ws:property value="noticePeriod"/></td></tr>
<tr><td>Reason</td><td><ws:property value="resignationReason"/></td></tr>
<tr><td>Status</td><td><ws:property value="resignationStatus"/></td></tr>
</table>
</ws:if>
<script type="text/javascript">function rowActions(id) { return '<a href=viewReportResignation?id='+id+'>View</a>'; }</script>
<ws:url var="listUrl" action="employeeLeftReportResignation"/>
<wjg:grid id="leftGrid" href="%{listUrl}" gridModel="resignationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="employeeName" index="e.first_name" title="Employee" sortable="true"/>
	<wjg:gridColumn name="departmentName" index="d.department_name" title="Department" sortable="true"/>
	<wjg:gridColumn name="designationName" index="ds.job_title" title="Designation" sortable="true"/>
	<wjg:gridColumn name="resignationDate" index="er.resignation_date" title="Resignation Date" sortable="true"/>
	<wjg:gridColumn name="id" title="Actions" formatter="rowActions"/>
</wjg:grid>
<a href="viewResignation">Resignations</a>
</body></html>
