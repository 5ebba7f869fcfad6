<%@ include file="/jsp/common/header.jsp" %>
<h3>Recruitment Agency</h3>
<ws:form action="saveAgencyRecruitment" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Agency Name *</td><td><ws:textfield name="agencyName"/></td></tr>
<tr><td>Web Site</td><td><ws:textfield name="webSite"/></td></tr>
<tr><td>Recruitment Cost *</td><td><ws:textfield name="recruitmentCost"/></td></tr>
<tr><td>Contact Person</td><td><ws:textfield name="contactPerson"/></td></tr>
<tr><td>Approving Manager</td><td><ws:textfield name="approvingManager"/></td></tr>
<tr><td>Phone *</td><td><ws:textfield name="phone"/></td></tr>
<tr><td>Address</td><td><ws:textarea name="address"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit name="submitButton" value="Save"/> <ws:submit name="submitButton" value="Save & New"/>
</ws:form>
<a href="viewAgencyRecruitment">Back</a>
</body></html>
