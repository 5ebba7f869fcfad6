<%@ include file="/jsp/common/header.jsp" %>
<h3>Family Reference</h3>
<ws:form action="saveFamilyReference" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Member Name *</td><td><ws:textfield name="memberName"/></td></tr>
<tr><td>Relationship *</td><td><ws:textfield name="relationshipName"/></td></tr>
<tr><td>Contact Address *</td><td><ws:textarea name="familyContactAddress"/></td></tr>
<tr><td>Phone *</td><td><ws:textfield name="familyHomePhone"/></td></tr>
<tr><td>Mobile *</td><td><ws:textfield name="familyMobileNumber"/></td></tr>
<tr><td>Occupation *</td><td><ws:textfield name="occupation"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewFamilyReference">Family references</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
