<%@ include file="/jsp/common/header.jsp" %>
<h3>Appraisal Cycle</h3>
<ws:form action="createAppraisalCyclePerformance" method="post">
<table>
<tr><td>Cycle Name *</td><td><ws:textfield name="appraisalCycleName"/></td></tr>
<tr><td>Start Month</td><td><ws:select name="appraisalCycleStartDate" list="#{1:'January',2:'February',3:'March',4:'April',5:'May',6:'June',7:'July',8:'August',9:'September',10:'October',11:'November',12:'December'}"/></td></tr>
<tr><td>End Month</td><td><ws:select name="appraisalCycleEndDate" list="#{1:'January',2:'February',3:'March',4:'April',5:'May',6:'June',7:'July',8:'August',9:'September',10:'October',11:'November',12:'December'}"/></td></tr>
<tr><td>Duration (months)</td><td><ws:textfield name="apraisalCycleMonthDuration"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewAppraisalPerformance">Back</a>
</body></html>
