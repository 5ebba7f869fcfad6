<%@ include file="/jsp/common/header.jsp" %>
<h3>Edit Insurance</h3>
<ws:form action="saveInsurance" method="post" enctype="multipart/form-data">
<ws:hidden name="id"/><ws:hidden name="documentFilePath"/>
<table>
<tr><td>Insurance Type *</td><td><ws:select name="insuranceTypeId" list="insuranceTypeList" headerKey="0" headerValue="Select"/></td></tr>
<tr><td>Insurance Name</td><td><ws:textfield name="insuranceName"/></td></tr>
<tr><td>Policy Details</td><td><ws:textarea name="insuranceDetail"/></td></tr>
<tr><td>Start Date</td><td><ws:textfield name="startDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Expiry Date</td><td><ws:textfield name="expiryDate" placeholder="yyyy-mm-dd"/></td></tr>
<tr><td>Document</td><td><ws:file name="emplProfileDoc"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/>
</ws:form>
<a href="viewInsurance">Insurance</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
