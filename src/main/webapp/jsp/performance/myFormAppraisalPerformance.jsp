<%@ include file="/jsp/common/header.jsp" %>
<h3>My Appraisal Form</h3>
<ws:if test="apraisalInitiateId > 0">
<p>Cycle: <ws:property value="apraisalCycleTitle"/></p>
<h4>Goal marks</h4>
<table>
<tr><th>Goal</th><th>Weightage</th><th>% Done</th><th>Marks</th><th>Given By</th></tr>
<ws:iterator value="goalList">
<tr><td><ws:property value="goalName"/></td><td><ws:property value="weightage"/></td><td><ws:property value="percentCompleted"/></td>
<td><ws:property value="weightageValue"/></td><td><ws:property value="employeeName"/></td></tr>
</ws:iterator>
</table>
<ws:form action="saveMyAppraisalPerformance" method="post">
<ws:hidden name="apraisalInitiateId"/>
<ws:hidden name="talentAppraisalEmpRatingId"/>
<ws:hidden name="isSelfRatting" value="1"/>
<h4>Competencies</h4>
<table>
<tr><th>Competency</th><th>Weightage</th><th>My Rating</th><th>Comment</th></tr>
<ws:if test="updatedDesignationCompentencyList != null && updatedDesignationCompentencyList.size() > 0">
<ws:iterator value="updatedDesignationCompentencyList">
<tr><td><ws:property value="competencyName"/></td><td><ws:property value="competencyWeightage"/></td>
<td><input type="hidden" name="updateTalentAppraisalEmpCompetencyIdList" value="<ws:property value="talentAppraisalEmpCompetencyId"/>"/>
<input type="text" name="updateTalentDesignationCompentencyRattingList" value="<ws:property value="performanceRating"/>"/></td>
<td><input type="text" name="updateTalentDesignationCompentencyCommentList" value="<ws:property value="appraisalCompetencyComment"/>"/></td></tr>
</ws:iterator>
</ws:if>
<ws:else>
<ws:iterator value="designationCompetencyList">
<tr><td><ws:property value="competencyName"/></td><td><ws:property value="competencyWeightage"/></td>
<td><input type="hidden" name="talentDesignationCompentencyIdList" value="<ws:property value="id"/>"/>
<input type="text" name="talentDesignationCompentencyRattingList" value="0"/></td>
<td><input type="text" name="talentDesignationCompentencyCommentList"/></td></tr>
</ws:iterator>
</ws:else>
</table>
Overall rating <ws:select name="performanceRating" list="#{1:'Excellent',2:'Better',3:'Good',4:'Average',5:'Poor'}"/><br/>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Submit"/>
</ws:form>
</ws:if>
<ws:else><p>No appraisal has been initiated for you.</p></ws:else>
</body></html>
