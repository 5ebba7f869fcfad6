<%@ include file="/jsp/common/header.jsp" %>
<h3>Insurance</h3>
<table>
<tr><td>Insurance Type</td><td><ws:property value="insuranceType"/></td></tr>
<tr><td>Insurance Name</td><td><ws:property value="insuranceName"/></td></tr>
<tr><td>Policy Details</td><td><ws:property value="insuranceDetail"/></td></tr>
<tr><td>Start Date</td><td><ws:property value="startDate"/></td></tr>
<tr><td>Expiry Date</td><td><ws:property value="expiryDate"/></td></tr>
<tr><td>Document</td><td><ws:if test="documentFilePath != null && documentFilePath != ''"><a href="<ws:url action="downloadDocInsurance"><ws:param name="documentFilePath" value="documentFilePath"/></ws:url>"><ws:property value="documentFilePath"/></a></ws:if></td></tr>
</table>
<a href="viewInsurance">Insurance</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
