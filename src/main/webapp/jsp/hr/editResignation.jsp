<%@ include file="/jsp/common/header.jsp" %>
<h3>Resignation</h3>
<table>
<tr><td>Employee</td><td><ws:property value="employeeName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Intimation Date</td><td><ws:property value="intimationDate"/></td></tr>
<tr><td>Resignation Date</td><td><ws:property value="resignationDate"/></td></tr>
<tr><td>Notice Period</td><td><ws:property value="noticePeriod"/></td></tr>
<tr><td>Reason</td><td><ws:property value="resignationReason"/></td></tr>
<tr><td>Status</td><td><ws:property value="resignationStatus"/></td></tr>
</table>
<ws:form action="responseSelectedResignation" method="post">
<ws:hidden name="id"/>
<ws:hidden name="employeeId"/>
<ws:select name="resignationStatusId" list="#{3:'Accept', 2:'Reject'}"/>
<ws:submit value="Save"/>
</ws:form>
<a href="viewResignation">Resignations</a>
</body></html>
