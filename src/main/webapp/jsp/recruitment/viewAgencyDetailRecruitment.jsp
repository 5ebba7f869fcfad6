<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Agency</h3>
<table>
<tr><td>Agency Name</td><td><ws:property value="agencyName"/></td></tr>
<tr><td>Web Site</td><td><ws:property value="webSite"/></td></tr>
<tr><td>Recruitment Cost</td><td><ws:property value="recruitmentCost"/></td></tr>
<tr><td>Contact Person</td><td><ws:property value="contactPerson"/></td></tr>
<tr><td>Approving Manager</td><td><ws:property value="approvingManager"/></td></tr>
<tr><td>Phone</td><td><ws:property value="phone"/></td></tr>
<tr><td>Address</td><td><ws:property value="address"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
<tr><td>Added by</td><td><ws:property value="firstName"/> (<ws:property value="tempString"/>)</td></tr>
</table>
<a href="createAgencyRecruitment?id=<ws:property value="id"/>">Edit</a> <a href="viewAgencyRecruitment">Back</a>
</body></html>
