<%@ include file="/jsp/common/header.jsp" %>
<h3>Memos</h3>
<p><a href="createMemo">New Memo</a> | <a href="viewEmployeeMemo">My Memos</a></p>
</body></html>
