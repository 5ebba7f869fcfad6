<%@ include file="/jsp/common/header.jsp" %>
<h3>My Memos</h3>
<p><a href="createMemo">New Memo</a> | <a href="viewMemo">Memos</a></p>
</body></html>
