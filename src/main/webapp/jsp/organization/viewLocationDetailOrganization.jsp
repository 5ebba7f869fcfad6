<%@ include file="/jsp/common/header.jsp" %>
<h3>Location</h3>
<table>
<tr><td>Location Name</td><td><ws:property value="dto.locname"/></td></tr>
<tr><td>Phone</td><td><ws:property value="dto.phone"/></td></tr>
<tr><td>Fax</td><td><ws:property value="dto.faxNumber"/></td></tr>
<tr><td>Address</td><td><ws:property value="dto.address"/></td></tr>
<tr><td>City</td><td><ws:property value="dto.city"/></td></tr>
<tr><td>State</td><td><ws:property value="dto.state"/></td></tr>
<tr><td>Country</td><td><ws:property value="dto.country"/></td></tr>
<tr><td>Zip Code</td><td><ws:property value="dto.zipcode"/></td></tr>
<tr><td>Time Zone</td><td><ws:property value="dto.timeZone"/></td></tr>
<tr><td>Note</td><td><ws:property value="dto.note"/></td></tr>
</table>
<a href="createLocationOrganization?id=<ws:property value="dto.id"/>">Edit</a> | <a href="viewLocationOrganization">Back</a>
</body></html>
