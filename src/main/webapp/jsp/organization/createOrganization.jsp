<%@ include file="/jsp/common/header.jsp" %>
<h3>Organization</h3>
<ws:form action="saveOrganization" method="post" enctype="multipart/form-data">
<ws:hidden name="id" value="%{dto.id}"/>
<ws:hidden name="documentFilePath" value="%{dto.documentFilePath}"/>
<table>
<tr><td>Organization Name *</td><td><ws:textfield name="orgnizationName" value="%{dto.orgnizationName}"/></td></tr>
<tr><td>Phone *</td><td><ws:textfield name="phone" value="%{dto.phone}"/></td></tr>
<tr><td>Fax</td><td><ws:textfield name="faxNumber" value="%{dto.faxNumber}"/></td></tr>
<tr><td>Email *</td><td><ws:textfield name="email" value="%{dto.email}"/></td></tr>
<tr><td>Address *</td><td><ws:textarea name="address" value="%{dto.address}"/></td></tr>
<tr><td>City *</td><td><ws:textfield name="city" value="%{dto.city}"/></td></tr>
<tr><td>State *</td><td><ws:textfield name="state" value="%{dto.state}"/></td></tr>
<tr><td>Country *</td><td><ws:select name="countryId" value="%{dto.countryId}" headerKey="0" headerValue="Select"
	list="#{1:'India', 2:'United Kingdom', 3:'United States', 4:'Germany', 5:'France', 6:'Singapore'}"/></td></tr>
<tr><td>Zip Code</td><td><ws:textfield name="zipcode" value="%{dto.zipcode}"/></td></tr>
<tr><td>Web Site *</td><td><ws:textfield name="webSite" value="%{dto.webSite}"/></td></tr>
<tr><td>Domain</td><td><ws:textfield name="domain" value="%{dto.domain}"/></td></tr>
<tr><td>Tax Id</td><td><ws:textfield name="taxId" value="%{dto.taxId}"/></td></tr>
<tr><td>Company Code</td><td><ws:textfield name="companyCode" value="%{dto.companyCode}"/></td></tr>
<tr><td>PAN Number</td><td><ws:textfield name="panNumber" value="%{dto.panNumber}"/></td></tr>
<tr><td>TAN Number</td><td><ws:textfield name="tanNumber" value="%{dto.tanNumber}"/></td></tr>
<tr><td>ESIC Number</td><td><ws:textfield name="esicNumber" value="%{dto.esicNumber}"/></td></tr>
<tr><td>PF Number</td><td><ws:textfield name="pfNumber" value="%{dto.pfNumber}"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note" value="%{dto.note}"/></td></tr>
<tr><td>Logo</td><td><ws:file name="organizationProfileDoc"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="listOrganization">Back</a>
</body></html>
