<%@ include file="/jsp/common/header.jsp" %>
<h3>Candidate Follow-up</h3>
<ws:form action="editSaveCandidateFollowUpByIdRecruitment" method="post">
<ws:hidden name="id"/>
<ws:hidden name="followUpId"/>
<table>
<tr><td>Date (yyyy-mm-dd)</td><td><ws:textfield name="startDate"/></td></tr>
<tr><td>Note</td><td><ws:textarea name="note"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewCandidateByIdRecruitment?id=<ws:property value="id"/>">Back</a>
</body></html>
