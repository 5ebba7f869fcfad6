<%@ include file="/jsp/common/header.jsp" %>
<h3>Location Privileges</h3>
<ws:form action="saveLocationPrivilege" method="post">
<table>
<tr><td>Employee Id *</td><td><ws:textfield name="employeeId"/></td></tr>
<tr><td>Department Id *</td><td><ws:textfield name="departmentId" value="%{departmentId > 0 ? departmentId : #session.SESSION_DEPARTMENT_ID}"/></td></tr>
<tr><td>Designation Id *</td><td><ws:textfield name="designationId" value="%{designationId > 0 ? designationId : #session.SESSION_DESIGNATION_ID}"/></td></tr>
<tr><td>Employee's Location Id *</td><td><ws:textfield name="employeeBranchOfficeId" value="%{employeeBranchOfficeId > 0 ? employeeBranchOfficeId : #session.SESSION_LOCATION}"/></td></tr>
<tr><td>Allowed Locations</td><td>
<ws:iterator value="branchOfficeMap"><label><input type="checkbox" name="branchOfficeMap[<ws:property value="key"/>]" value="<ws:property value="value"/>"/> <ws:property value="value"/></label><br/></ws:iterator>
</td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
</body></html>
