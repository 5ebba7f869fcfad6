<%@ include file="/jsp/common/header.jsp" %>
<h3>Competency</h3>
<table>
<tr><td>Competency</td><td><ws:property value="competencyName"/></td></tr>
<tr><td>Description</td><td><ws:property value="competencyDescription" escapeHtml="false"/></td></tr>
<tr><td>Created</td><td><ws:property value="createDate"/></td></tr>
</table>
<a href="createCompMasterPerformance?id=<ws:property value="id"/>">Edit</a> <a href="viewCompMasterPerformance">Back</a>
</body></html>
