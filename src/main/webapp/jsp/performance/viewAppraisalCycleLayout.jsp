<%@ include file="/jsp/common/header.jsp" %>
<%-- The compiled page viewAppraisalCycle is a fragment: it is shown inside the layout. --%>
<jsp:include page="/jsp/performance/viewAppraisalCycle.jsp"/>
</body></html>
