<%@ include file="/jsp/common/header.jsp" %>
<h3>New IT Acknowledgement</h3>
<a href="iTAcknowledgementPayroll">Back</a>
</body></html>
