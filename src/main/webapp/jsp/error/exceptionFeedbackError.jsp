<%@ include file="/jsp/common/header.jsp" %>
<h3>The error has been reported</h3>
<p>Report number <ws:property value="clientExceptionInfoId"/>. Tell us what you were doing:</p>
<ws:form action="updateExceptionFeedbackError" method="post">
<ws:hidden name="clientExceptionInfoId"/><ws:hidden name="remoteUrl"/>
<ws:textarea name="feedback"/> <ws:submit value="Send"/>
</ws:form>
</body></html>
