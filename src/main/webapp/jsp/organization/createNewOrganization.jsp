<%@ include file="/jsp/common/header.jsp" %>
<h3>Organization</h3>
<ws:form action="saveNewOrganizationSetup" method="post" enctype="multipart/form-data">
<ws:hidden name="id"/>
<table>
<tr><td>Organization Name *</td><td><ws:textfield name="orgnizationName"/></td></tr>
<tr><td>Phone *</td><td><ws:textfield name="phone"/></td></tr>
<tr><td>Fax</td><td><ws:textfield name="faxNumber"/></td></tr>
<tr><td>Email</td><td><ws:textfield name="email"/></td></tr>
<tr><td>Address *</td><td><ws:textarea name="address"/></td></tr>
<tr><td>City *</td><td><ws:textfield name="city"/></td></tr>
<tr><td>State *</td><td><ws:textfield name="state"/></td></tr>
<tr><td>Country *</td><td><ws:select name="countryId" headerKey="0" headerValue="Select"
	list="#{1:'India', 2:'United Kingdom', 3:'United States', 4:'Germany', 5:'France', 6:'Singapore'}"/></td></tr>
<tr><td>Zip Code</td><td><ws:textfield name="zipcode"/></td></tr>
<tr><td>Web Site</td><td><ws:textfield name="webSite"/></td></tr>
<tr><td>Company Code</td><td><ws:textfield name="companyCode"/></td></tr>
<tr><td>PAN Number</td><td><ws:textfield name="panNumber"/></td></tr>
<tr><td>TAN Number</td><td><ws:textfield name="tanNumber"/></td></tr>
<tr><td>ESIC Number</td><td><ws:textfield name="esicNumber"/></td></tr>
<tr><td>PF Number</td><td><ws:textfield name="pfNumber"/></td></tr>
<tr><td>Logo</td><td><ws:file name="organizationProfileDoc"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
</body></html>
