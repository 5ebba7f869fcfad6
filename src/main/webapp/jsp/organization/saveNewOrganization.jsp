<%@ include file="/jsp/common/header.jsp" %>
<h3>First Location</h3>
<ws:form action="saveNewlocOrganizationSetup" method="post">
<table>
<tr><td>Location Name *</td><td><ws:textfield name="locname"/></td></tr>
<tr><td>Phone</td><td><ws:textfield name="phone"/></td></tr>
<tr><td>Fax</td><td><ws:textfield name="faxNumber"/></td></tr>
<tr><td>Address *</td><td><ws:textarea name="address"/></td></tr>
<tr><td>City *</td><td><ws:textfield name="city"/></td></tr>
<tr><td>State *</td><td><ws:textfield name="state"/></td></tr>
<tr><td>Country</td><td><ws:textfield name="country"/></td></tr>
<tr><td>Zip Code</td><td><ws:textfield name="zipcode"/></td></tr>
<tr><td>Time Zone</td><td><ws:select name="timeZoneId" list="timeZoneMap"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
</body></html>
