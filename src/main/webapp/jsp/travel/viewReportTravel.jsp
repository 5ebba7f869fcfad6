<%@ include file="/jsp/common/header.jsp" %>
<h3>Travel Settlement</h3>
<table>
<tr><td>Employee</td><td><ws:property value="firstName"/></td></tr>
<tr><td>Application Date</td><td><ws:property value="applicationDate"/></td></tr>
<tr><td>Visit Place</td><td><ws:property value="visitPlace"/></td></tr>
<tr><td>Purpose</td><td><ws:property value="purpose"/></td></tr>
<tr><td>Instructed By</td><td><ws:property value="instructedName"/></td></tr>
<tr><td>Travel Mode</td><td><ws:property value="travelModeName"/></td></tr>
<tr><td>Departure Date</td><td><ws:property value="departureDate"/></td></tr>
<tr><td>To Date</td><td><ws:property value="toDate"/></td></tr>
<tr><td>Period</td><td><ws:property value="period"/></td></tr>
<tr><td>Remark</td><td><ws:property value="remark"/></td></tr>
<tr><td>Approval</td><td><ws:property value="approveStatus"/></td></tr>
<tr><td>Payment</td><td><ws:property value="paymentStatus"/></td></tr>
<ws:if test="travelDocument != null && travelDocument != ''"><tr><td>Document</td><td><a href="<ws:url action="downloadApplicationTravel"><ws:param name="documentFilePath" value="travelDocument"/></ws:url>"><ws:property value="travelDocument"/></a></td></tr></ws:if>
</table>
<h4>Expenses</h4>
<table>
<tr><th>Type</th><th>Amount</th><th>Description</th></tr>
<ws:iterator value="employeTravelExpensesByIdList"><tr><td><ws:property value="expensesName"/></td><td><ws:property value="amount"/></td><td><ws:property value="description"/></td></tr></ws:iterator>
<tr><td>Total</td><td><ws:property value="totalAmount"/></td><td></td></tr>
</table>
<a href="viewSettlementTravel">Travel settlement</a>
</body></html>
