<%@ include file="/jsp/common/header.jsp" %>
<h3>New Memo</h3>
<p><a href="viewMemo">Memos</a> | <a href="viewEmployeeMemo">My Memos</a></p>
</body></html>
