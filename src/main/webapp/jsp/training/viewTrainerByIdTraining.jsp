<%@ include file="/jsp/common/header.jsp" %>
<h3>External Trainer</h3>
<table>
<tr><td>Name</td><td><ws:property value="trainerName"/></td></tr>
<tr><td>Email</td><td><ws:property value="trainerEmail"/></td></tr>
<tr><td>Mobile / Phone</td><td><ws:property value="trainerMobileNumber"/> / <ws:property value="trainerPhoneNumber"/></td></tr>
<tr><td>Date of Birth</td><td><ws:property value="trainerDob"/></td></tr>
<tr><td>Gender</td><td><ws:property value="genderName"/></td></tr>
<tr><td>Address</td><td><ws:property value="trainerAddress"/>, <ws:property value="trainerCity"/></td></tr>
<tr><td>Description</td><td><ws:property value="trainerdescription"/></td></tr>
</table>
<a href="createExternalTrainerTraining?id=<ws:property value="id"/>">Edit</a> <a href="viewExternalTrainerTraining">Back</a>
</body></html>
