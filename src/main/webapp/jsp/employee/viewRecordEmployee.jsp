<%@ include file="/jsp/common/header.jsp" %>
<h3>Personal Details</h3>
<ws:if test="profilePic != null && profilePic != ''"><img src="<ws:property value="profilePic"/>" width="100" alt="photo"/></ws:if>
<p><ws:property value="employeeRefId"/> - <ws:property value="departmentName"/>, <ws:property value="designationName"/>, <ws:property value="branchOfficeName"/></p>
<ws:form action="editRecordEmployee" method="post" enctype="multipart/form-data">
<ws:hidden name="id"/><ws:hidden name="profilePic" value="%{emplPicName}"/>
<table>
<tr><td>First Name *</td><td><ws:textfield name="firstName"/></td></tr>
<tr><td>Middle Name</td><td><ws:textfield name="middleName"/></td></tr>
<tr><td>Last Name *</td><td><ws:textfield name="lastName"/></td></tr>
<tr><td>Date of Birth</td><td><ws:textfield name="dateOfBirth" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Native Place</td><td><ws:textfield name="nativePlace"/></td></tr>
<tr><td>Gender</td><td><ws:select name="gender" list="#{'S':'Select','M':'Male','F':'Female','O':'Other'}"/></td></tr>
<tr><td>Marital Status</td><td><ws:select name="maritalStatus" list="#{'0':'Select','S':'Single','M':'Married','W':'Widowed','SP':'Separated','D':'Divorced'}"/></td></tr>
<tr><td>Nationality</td><td><ws:select name="nationalityId" list="nationalityeMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Religion</td><td><ws:textfield name="religion"/></td></tr>
<tr><td>Caste</td><td><ws:textfield name="caste"/></td></tr>
<tr><td>Physically Disabled</td><td><ws:select name="physicalDisable" list="#{'0':'No','1':'Yes'}" value="%{physicalDisable == 'Yes' ? '1' : '0'}"/></td></tr>
<tr><td>Weight</td><td><ws:textfield name="weight"/></td></tr>
<tr><td>Height</td><td><ws:textfield name="height"/></td></tr>
<tr><td>E-mail</td><td><ws:textfield name="employeeEmailId"/><ws:hidden name="employeeEmailIdOld"/></td></tr>
<tr><td>Photo</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="showRecordEmployee?id=<ws:property value="id"/>">Employee</a> | <a href="viewEmployee">Employees</a>
</body></html>
