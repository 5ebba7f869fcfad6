<%@ include file="/jsp/common/header.jsp" %>
<h3>Family Reference</h3>
<table>
<tr><td>Member Name</td><td><ws:property value="memberName"/></td></tr>
<tr><td>Relationship</td><td><ws:property value="relationshipName"/></td></tr>
<tr><td>Contact Address</td><td><ws:property value="familyContactAddress"/></td></tr>
<tr><td>Phone</td><td><ws:property value="familyHomePhone"/></td></tr>
<tr><td>Mobile</td><td><ws:property value="familyMobileNumber"/></td></tr>
<tr><td>Occupation</td><td><ws:property value="occupation"/></td></tr>
</table>
<a href="viewFamilyReference">Family references</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
