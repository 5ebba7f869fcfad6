<%@ include file="/jsp/common/header.jsp" %>
<h3>Contact Details</h3>
<a href="createContactEmployee">New contact details</a> | <a href="viewCorrespondenceEmployee">Edit correspondence address</a> | <a href="viewPermanentEmployee">Edit permanent address</a>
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
<h4>Addresses</h4>
<script>
var contactGrid_actions = function(id){return '<a href=deleteContactEmployee?id='+id+'>Delete</a>';};
</script>
<ws:url var="contactGridUrl" action="contactListEmployee"/>
<wjg:grid id="contactGrid" href="%{contactGridUrl}" gridModel="employeeContactList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="addressName" sortable="false" title="Type"/>
	<wjg:gridColumn name="mobileNumber" index="e1.emp_mobile_no" sortable="true" title="Mobile"/>
	<wjg:gridColumn name="phoneNumber" index="e1.emp_phone_no" sortable="true" title="Phone"/>
	<wjg:gridColumn name="empAddress" index="e1.emp_address" sortable="true" title="Address"/>
	<wjg:gridColumn name="cityName" index="ct.city_name" sortable="true" title="City"/>
	<wjg:gridColumn name="stateName" index="r1.region_name" sortable="true" title="State"/>
	<wjg:gridColumn name="countryName" index="c1.country_name" sortable="true" title="Country"/>
	<wjg:gridColumn name="zipCode" index="e1.emp_zip_code" sortable="true" title="Zip Code"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="contactGrid_actions"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
