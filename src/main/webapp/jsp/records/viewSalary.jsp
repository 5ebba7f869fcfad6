<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary (CTC)</h3>
<a href="createSalary">New salary</a>
<ws:url var="salaryGridUrl" action="viewJsonSalary"/>
<wjg:grid id="salaryGrid" href="%{salaryGridUrl}" gridModel="employeeSalaryList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="ctc" index="ctc" sortable="true" title="CTC"/>
	<wjg:gridColumn name="gross_salary" index="gross_salary" sortable="true" title="Gross Salary"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
