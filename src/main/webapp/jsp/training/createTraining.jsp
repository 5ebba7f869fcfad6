<%@ include file="/jsp/common/header.jsp" %>
<h3>Training Subject</h3>
<ws:form action="saveTraining" method="post">
<ws:hidden name="id"/>
<table>
<tr><td>Training *</td><td><ws:textfield name="trainingName"/></td></tr>
<tr><td>Description</td><td><ws:textarea name="trainingDescription"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewTraining">Back</a>
</body></html>
