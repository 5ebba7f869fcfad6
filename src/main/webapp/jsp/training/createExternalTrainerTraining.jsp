<%@ include file="/jsp/common/header.jsp" %>
<h3>External Trainer</h3>
<ws:form action="saveTrainerTraining" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>First Name *</td><td><ws:textfield name="trainerFirstName"/></td></tr>
<tr><td>Last Name *</td><td><ws:textfield name="trainerLastName"/></td></tr>
<tr><td>Email *</td><td><ws:textfield name="trainerEmail"/></td></tr>
<tr><td>Mobile *</td><td><ws:textfield name="trainerMobileNumber"/></td></tr>
<tr><td>Phone</td><td><ws:textfield name="trainerPhoneNumber"/></td></tr>
<tr><td>Date of Birth</td><td><ws:textfield name="trainerDob" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Gender</td><td><ws:select name="trainerGender" list="#{'':'--','M':'Male','F':'Female'}"/></td></tr>
<tr><td>Address</td><td><ws:textarea name="trainerAddress"/></td></tr>
<tr><td>City</td><td><ws:textfield name="trainerCity"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="trainerdescription"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewExternalTrainerTraining">Back</a>
</body></html>
