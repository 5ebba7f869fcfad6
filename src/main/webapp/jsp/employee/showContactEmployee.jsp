<%@ include file="/jsp/common/header.jsp" %>
<h3>Contact Details</h3>
<table>
<tr><th></th><th>Correspondence</th><th>Permanent</th></tr>
<tr><td>Mobile</td><td><ws:property value="mobileNumber"/></td><td><ws:property value="mobileNumberp"/></td></tr>
<tr><td>Phone</td><td><ws:property value="phoneNumber"/></td><td><ws:property value="phoneNumberp"/></td></tr>
<tr><td>Address</td><td><ws:property value="empAddress"/></td><td><ws:property value="empAddressp"/></td></tr>
<tr><td>City</td><td><ws:property value="cityName"/></td><td><ws:property value="cityNameP"/></td></tr>
<tr><td>State</td><td><ws:property value="stateName"/></td><td><ws:property value="stateNameP"/></td></tr>
<tr><td>Country</td><td><ws:property value="countryName"/></td><td><ws:property value="countryNameP"/></td></tr>
<tr><td>Zip Code</td><td><ws:property value="zipCode"/></td><td><ws:property value="zipCodep"/></td></tr>
</table>
<a href="viewContactEmployee">Contact details</a>
</body></html>
