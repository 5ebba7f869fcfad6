<%@ include file="/jsp/common/header.jsp" %>
<h3>Job Categories</h3>
<ws:form action="saveJobCateoryOrgResource" method="post">
<ws:hidden name="id" value="%{dto.id}"/>
<table>
<tr><td>Job Category *</td><td><ws:textfield name="jobCategoryName" value="%{dto.jobCategoryName}"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit value="Save & New"/>
</ws:form>
<a href="viewJobCategoryOrgResource">Back</a>
</body></html>
