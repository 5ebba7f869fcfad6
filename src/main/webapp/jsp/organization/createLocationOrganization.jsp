<%@ include file="/jsp/common/header.jsp" %>
<h3>Location</h3>
<ws:form action="savelocOrganization" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<ws:hidden name="organizationId" value="%{dto.organizationId}"/>
<ws:hidden name="tempString" value="%{dto.tempString}"/>
<table>
<tr><td>Location Name *</td><td><ws:textfield name="locname" value="%{dto.locname}"/></td></tr>
<tr><td>Phone *</td><td><ws:textfield name="phone" value="%{dto.phone}"/></td></tr>
<tr><td>Fax</td><td><ws:textfield name="faxNumber" value="%{dto.faxNumber}"/></td></tr>
<tr><td>Address *</td><td><ws:textarea name="address" value="%{dto.address}"/></td></tr>
<tr><td>City *</td><td><ws:textfield name="city" value="%{dto.city}"/></td></tr>
<tr><td>State *</td><td><ws:textfield name="state" value="%{dto.state}"/></td></tr>
<tr><td>Country</td><td><ws:textfield name="country" value="%{dto.country}"/></td></tr>
<tr><td>Zip Code *</td><td><ws:textfield name="zipcode" value="%{dto.zipcode}"/></td></tr>
<tr><td>Time Zone</td><td><ws:select name="timeZoneId" list="timeZoneMap" value="%{dto.timeZoneId}"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note" value="%{dto.note}"/></td></tr>
</table>
<ws:submit name="submitButton" value="Save"/> <ws:submit name="submitButton" value="Save & New"/>
</ws:form>
<a href="viewLocationOrganization">Back</a>
</body></html>
