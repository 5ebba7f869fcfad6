<%@ include file="/jsp/common/header.jsp" %>
<h3>New Contact Details</h3>
<script>
function fillSelect(id, url, data, key, value) {
	$.getJSON(url, data, function(d) {
		var s = $('#' + id).empty().append('<option value="0">Select</option>');
		$.each(d[key] || {}, function(k, v) { s.append($('<option/>').val(k).text(v)); });
		s.val(String(value || 0));
	});
}
function address(p, country, state, city) {
	fillSelect('countryId' + p, 'allCountryListEmployee', {}, 'countryMap', country);
	if (country) fillSelect('stateId' + p, 'allStateListEmployee', {countryId: country}, 'stateMap', state);
	if (state) fillSelect('cityId' + p, 'allCityListEmployee', {stateId: state}, 'cityMap', city);
	$('#countryId' + p).change(function() { fillSelect('stateId' + p, 'allStateListEmployee', {countryId: this.value}, 'stateMap', 0); $('#cityId' + p).empty(); });
	$('#stateId' + p).change(function() { fillSelect('cityId' + p, 'allCityListEmployee', {stateId: this.value}, 'cityMap', 0); });
}
</script>
<ws:form action="saveContactEmployee" method="post">
<table>
<tr><th colspan="2">Correspondence address</th></tr>
<tr><td>Mobile</td><td><ws:textfield name="mobileNumber"/></td></tr>
<tr><td>Phone</td><td><ws:textfield name="phoneNumber"/></td></tr>
<tr><td>Address</td><td><ws:textarea name="empAddress"/></td></tr>
<tr><td>Country</td><td><select name="countryId" id="countryId"></select></td></tr>
<tr><td>State</td><td><select name="stateId" id="stateId"></select></td></tr>
<tr><td>City</td><td><select name="cityId" id="cityId"></select></td></tr>
<tr><td>Zip Code</td><td><ws:textfield name="zipCode"/></td></tr>
<tr><th colspan="2">Permanent address</th></tr>
<tr><td>Mobile</td><td><ws:textfield name="mobileNumberp"/></td></tr>
<tr><td>Phone</td><td><ws:textfield name="phoneNumberp"/></td></tr>
<tr><td>Address</td><td><ws:textarea name="empAddressp"/></td></tr>
<tr><td>Country</td><td><select name="countryIdp" id="countryIdp"></select></td></tr>
<tr><td>State</td><td><select name="stateIdp" id="stateIdp"></select></td></tr>
<tr><td>City</td><td><select name="cityIdp" id="cityIdp"></select></td></tr>
<tr><td>Zip Code</td><td><ws:textfield name="zipCodep"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<script>address('', '<ws:property value="countryId"/>', '<ws:property value="stateId"/>', '<ws:property value="cityId"/>');</script>
<script>address('p', '<ws:property value="countryIdp"/>', '<ws:property value="stateIdp"/>', '<ws:property value="cityIdp"/>');</script>
<a href="viewContactEmployee">Contact details</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
