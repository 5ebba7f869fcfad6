<%@ include file="/jsp/common/header.jsp" %>
<%-- The compiled page viewAttendence is a fragment: it is shown inside the layout. --%>
<jsp:include page="/jsp/attendance/viewAttendence.jsp"/>
</body></html>
