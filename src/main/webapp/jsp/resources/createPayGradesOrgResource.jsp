<%@ include file="/jsp/common/header.jsp" %>
<h3>Pay Grades</h3>
<ws:form action="savePayGradeOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Pay Grade *</td><td><ws:textfield name="payGradeName" value="%{dto.payGradeName}"/></td></tr>
</table>
<ws:submit value="Save"/>
</ws:form>
<a href="viewPayGradesOrgResource">Back</a>
</body></html>
