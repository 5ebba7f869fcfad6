<%@ include file="/jsp/common/header.jsp" %>
<h3>New expense</h3>
<p><a href="expenseMaster">Expenses</a> | <a href="addExpenseMaster">New</a> | <a href="viewExpenseMaster">View</a></p>
</body></html>
