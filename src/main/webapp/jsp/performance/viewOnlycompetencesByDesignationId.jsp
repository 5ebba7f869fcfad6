<%@ include file="/jsp/common/header.jsp" %>
<h3>Competencies of the Designation</h3>
<table>
<tr><th>Competency</th><th>Weightage (%)</th></tr>
<ws:iterator value="competencySelectedList">
<tr><td><ws:property value="competencyName"/></td><td><ws:property value="competencyWeightage"/></td></tr>
</ws:iterator>
</table>
<a href="updateCompetencyDesignationPerformance?desinationId=<ws:property value="desinationId"/>">Edit</a> <a href="viewCompManagementPerformance">Back</a>
</body></html>
