<%@ include file="/jsp/common/header.jsp" %>
<h3>Organization Profile</h3>
<table>
<tr><td>Logo</td><td><img src="<ws:property value="profilePic"/>" alt="logo" height="60"/></td></tr>
<tr><td>Organization Name</td><td><ws:property value="orgnizationName"/></td></tr>
<tr><td>Phone</td><td><ws:property value="phone"/></td></tr>
<tr><td>Fax</td><td><ws:property value="faxno"/></td></tr>
<tr><td>Email</td><td><ws:property value="email"/></td></tr>
<tr><td>Address</td><td><ws:property value="address"/></td></tr>
<tr><td>City</td><td><ws:property value="city"/></td></tr>
<tr><td>State</td><td><ws:property value="state"/></td></tr>
<tr><td>Country</td><td><ws:property value="country"/></td></tr>
<tr><td>Zip Code</td><td><ws:property value="zipcode"/></td></tr>
<tr><td>Web Site</td><td><ws:property value="webSite"/></td></tr>
<tr><td>Company Code</td><td><ws:property value="companyCode"/></td></tr>
<tr><td>PAN Number</td><td><ws:property value="panNumber"/></td></tr>
<tr><td>TAN Number</td><td><ws:property value="tanNumber"/></td></tr>
<tr><td>ESIC Number</td><td><ws:property value="esicNumber"/></td></tr>
<tr><td>PF Number</td><td><ws:property value="pfNumber"/></td></tr>
</table>
<p><a href="createOrganization?id=<ws:property value="organizationId"/>">Edit</a> |
<a href="deleteOrganization?id=<ws:property value="organizationId"/>">Delete</a> |
<a href="createOrganization">New organization</a> | <a href="viewOrganization">View</a></p>
<p><a href="viewLocationOrganization">Locations</a> | <a href="createEmpCodeOrganization">Employee code</a> |
<a href="departmentMaster">Departments</a> | <a href="viewEmployeeType">Employee types</a> |
<a href="insuranceMaster">Insurance types</a> | <a href="bankMaster">Banks</a></p>
</body></html>
