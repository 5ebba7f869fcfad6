<%@ include file="/jsp/common/header.jsp" %>
<h3>Add My Experience</h3>
<ws:form action="saveExperience" method="post" enctype="multipart/form-data" onsubmit="if(!this.projectNameList.value){$(this).find('[name^=project]').prop('disabled',true);}">
<ws:hidden name="id" value="0"/>
<table>
<tr><td>Organization</td><td><ws:textfield name="lastOrganization"/></td></tr>
<tr><td>Experience (years)</td><td><ws:textfield name="experienceYear"/></td></tr>
<tr><td>Document</td><td><ws:file name="emplProfileDoc"/></td></tr>
<tr><td>Project</td><td>Name <input type="text" name="projectNameList"/> Detail <input type="text" name="projectDetailList"/>
 Start <input type="text" name="projectStartDateList" placeholder="yyyy-mm-dd"/> End <input type="text" name="projectEndDateList" placeholder="yyyy-mm-dd"/></td></tr>
</table>
<ws:submit name="submitBtn" value="Save"/> <ws:submit name="submitBtn" value="Save & New"/>
</ws:form>
<a href="viewEmployeeExperience">My experience</a>
</body></html>
