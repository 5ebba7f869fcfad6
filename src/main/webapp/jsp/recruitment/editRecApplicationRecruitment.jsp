<%@ include file="/jsp/recruitment/createRecApplicationRecruitment.jsp" %>
