<%@ include file="/jsp/recruitment/createDepartmentRequiRecruitment.jsp" %>
