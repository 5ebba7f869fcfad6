<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee</h3>
<ws:if test="profilePic != null && profilePic != ''"><img src="<ws:property value="profilePic"/>" width="100" alt="photo"/></ws:if>
<table>
<tr><td>Employee Code</td><td><ws:property value="employeeRefId"/></td></tr>
<tr><td>Name</td><td><ws:property value="firstName"/> <ws:property value="middleName"/> <ws:property value="lastName"/></td></tr>
<tr><td>Location</td><td><ws:property value="branchOfficeName"/></td></tr>
<tr><td>Department</td><td><ws:property value="departmentName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="designationName"/></td></tr>
<tr><td>Date of Birth</td><td><ws:property value="dateOfBirth"/></td></tr>
<tr><td>Gender</td><td><ws:property value="genderId"/></td></tr>
<tr><td>Marital Status</td><td><ws:property value="maritalStatusId"/></td></tr>
<tr><td>Nationality</td><td><ws:property value="nationality"/></td></tr>
<tr><td>E-mail</td><td><ws:property value="employeeEmailId"/></td></tr>
</table>
<h4>Records</h4>
<ul>
<li><a href="viewRecordEmployee?id=<ws:property value="id"/>">Personal details</a></li>
<li><a href="viewContactEmployee">Contact details and addresses</a></li>
<li><a href="viewRemortingAuthorityEmployee">Reporting authority</a></li>
<li><a href="viewDetailOfficial">Official details and documents</a></li>
<li><a href="viewExperience">Experience</a></li>
<li><a href="viewInsurance">Insurance</a></li>
<li><a href="viewQualification">Education</a> / <a href="viewCertificationQualification">Certifications</a></li>
<li><a href="viewLanguage">Languages</a></li>
<li><a href="viewSkill">Skills</a></li>
<li><a href="viewFamilyReference">Family references</a></li>
<li><a href="viewAccount">Bank accounts</a></li>
<li><a href="viewSalary">Salary (CTC)</a></li>
</ul>
<h4>Login</h4>
<p>Login status: <ws:if test="typeOfActivation == 1">disabled</ws:if><ws:else>active</ws:else></p>
<ws:form action="changePasswordEmployee" method="post"><ws:hidden name="id"/>
New password <ws:password name="changePassword"/> <ws:submit value="Change password"/></ws:form>
<ws:form action="checkLoginEmployee" method="post"><ws:hidden name="id"/>
<ws:select name="typeOfActivation" list="#{0:'Active',1:'Disabled'}"/> <ws:submit value="Set login status"/></ws:form>
<a href="viewEmployee">Employees</a>
</body></html>
