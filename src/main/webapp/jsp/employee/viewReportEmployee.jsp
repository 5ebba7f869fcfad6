<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Report</h3>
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
<h4>My records</h4>
<ul>
<li><a href="viewContactEmployee">Contact details and addresses</a></li>
<li><a href="viewEmployeeDetailOfficial">Official details</a> / <a href="viewEmployeeDocumentOfficial">Official documents</a></li>
<li><a href="viewEmployeeExperience">Experience</a></li>
<li><a href="viewEmployeeInsurance">Insurance</a></li>
<li><a href="viewEmployeeQualification">Education and certifications</a></li>
<li><a href="viewEmployeeLanguage">Languages</a></li>
<li><a href="viewEmployeeSkill">Skills</a></li>
<li><a href="viewEmployeeFamilyReference">Family references</a></li>
<li><a href="viewEmployeeAccount">Bank accounts</a></li>
</ul>
<a href="viewMyProfileEmployee">My profile</a>
</body></html>
