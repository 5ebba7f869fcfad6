<%@ include file="/jsp/common/header.jsp" %>
<h3>Basic Component of this Location</h3>
<p>This location has no Basic component yet: create it first.</p>
<ws:form action="saveComponentPayroll" method="post">
<ws:hidden name="componentName" value="Basic"/>
<ws:hidden name="payrollComponentTypeCode" value="e1"/>
<ws:hidden name="unit" value="1"/>
<ws:hidden name="payrollComputeOnCode" value="gs"/>
<ws:hidden name="payrollSubComponentId" value="-1"/>
<ws:hidden name="isDefault" value="true"/>
<table>
<tr><td>Component Name</td><td>Basic</td></tr>
<tr><td>Code *</td><td><ws:textfield name="code"/></td></tr>
<tr><td>Percentage of Gross Salary *</td><td><ws:textfield name="componentPercentage"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="description"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewComponentsPayroll">Back</a>
</body></html>
