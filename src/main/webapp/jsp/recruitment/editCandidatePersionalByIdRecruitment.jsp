<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate Personal Detail</h3>
<ws:form action="editSaveCandidatePersionalByIdRecruitment" method="post">
<ws:hidden name="id"/>
<ws:hidden name="qualificationId"/>
<table>
<tr><td>Name</td><td><ws:textfield name="firstName"/></td></tr>
<tr><td>Phone</td><td><ws:textfield name="phone"/></td></tr>
<tr><td>Address</td><td><ws:textarea name="address"/></td></tr>
<tr><td>Nationality</td><td><ws:select name="nationalityId" list="nationalityMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Country</td><td><ws:select name="countryId" list="countryMap" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewCandidateByIdRecruitment?id=<ws:property value="id"/>">Back</a>
</body></html>
