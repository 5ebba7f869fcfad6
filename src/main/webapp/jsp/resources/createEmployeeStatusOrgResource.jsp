<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Statuses</h3>
<ws:form action="saveEmployeeStatusOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<ws:hidden name="tempString" value="%{dto.tempString}"/>
<table>
<tr><td>Employee Status *</td><td><ws:textfield name="employeeStatus" value="%{dto.employeeStatus}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit value="Save & New"/>
</ws:form>
<a href="viewEmployeeStatusOrgResource">Back</a>
</body></html>
