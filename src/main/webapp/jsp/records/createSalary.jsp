<%@ include file="/jsp/common/header.jsp" %>
<h3>Salary (CTC)</h3>
<ws:form action="saveSalary" method="post">
<table>
<tr><td>CTC</td><td><ws:textfield name="ctc"/></td></tr>
<tr><td>Gross Salary</td><td><ws:textfield name="gross_salary"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewSalary">Salary</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
