<%@ include file="/jsp/common/header.jsp" %>
<h3>Reporting Authority</h3>
<ws:form action="saveRemortingAuthorityEmployee" method="post">
Reports to <select name="employeeReportToId" id="employeeReportToId"></select>
<ws:submit value="Save"/>
</ws:form>
<script>
$.getJSON('employeeNameByReportToEmployee', {employeeName: ''}, function(d) {
	$.each(d.employeeNameList || [], function(i, e) { $('#employeeReportToId').append($('<option/>').val(e.id).text(e.employeeName)); });
	$('#employeeReportToId').val('<ws:property value="employeeReportToId"/>');
});
</script>
<a href="viewRemortingAuthorityEmployee">Reporting authority</a>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
