<%@ include file="/jsp/common/header.jsp" %>
<h3>IT Acknowledgement</h3>
<a href="addITAcknowledgementPayroll">New IT Acknowledgement</a>
</body></html>
