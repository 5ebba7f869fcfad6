<%@ include file="/jsp/common/header.jsp" %>
<h3>Competency</h3>
<ws:form action="saveCompetencePerformance" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Competency *</td><td><ws:textfield name="competencyName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="competencyDescription"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewCompMasterPerformance">Back</a>
</body></html>
