<%@ include file="/jsp/common/header.jsp" %>
<h3>Complaint</h3>
<table>
<tr><td>Title</td><td><ws:property value="title"/></td></tr>
<ws:if test="complaintBy != null"><tr><td>Complaint By</td><td><ws:property value="complaintBy"/></td></tr></ws:if>
<ws:if test="complaintTo != null"><tr><td>Complaint To</td><td><ws:property value="complaintTo"/></td></tr></ws:if>
<tr><td>Date</td><td><ws:property value="complaintDate"/></td></tr>
<tr><td>Description</td><td><ws:property value="discription"/></td></tr>
<tr><td>Note</td><td><ws:property value="note"/></td></tr>
</table>
<a href="viewComplaint">Complaints to me</a> | <a href="viewEmployeeComplaint">My complaints</a>
</body></html>
