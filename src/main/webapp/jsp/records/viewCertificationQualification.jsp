<%@ include file="/jsp/common/header.jsp" %>
<h3>Certifications</h3>
<a href="createCertificationQualification">New certification</a> | <a href="viewQualification">Education</a>
<script>
var certificationGrid_documentFilePath = function(v){return v ? '<a href=downloadDocQualification?documentFilePath='+encodeURIComponent(v)+'>'+v+'</a>' : '';};
var certificationGrid_actions = function(id){return '<a href=viewByIdCertificationQualification?id='+id+'>View</a> <a href=editByIdCertificationQualification?id='+id+'>Edit</a> <a href=deleteCertificationQualification?id='+id+'>Delete</a>';};
</script>
<ws:url var="certificationGridUrl" action="viewJsonCertificationQualification"/>
<wjg:grid id="certificationGrid" href="%{certificationGridUrl}" gridModel="employeeCertificationList" dataType="json" pager="true"
	rowNum="10" rowList="10,20,50" sortable="true" autowidth="true">
	<wjg:gridColumn name="id" title="Id" key="true" hidden="true"/>
	<wjg:gridColumn name="certificationName" index="ec.certification_name" sortable="true" title="Certification"/>
	<wjg:gridColumn name="institute" index="ec.name_of_institute" sortable="true" title="Institute"/>
	<wjg:gridColumn name="grantedDate" index="ec.granted_on_date" sortable="true" title="Granted On"/>
	<wjg:gridColumn name="validDate" index="ec.valid_date" sortable="true" title="Valid Till"/>
	<wjg:gridColumn name="documentFilePath" sortable="false" title="Document" formatter="certificationGrid_documentFilePath"/>
	<wjg:gridColumn name="id" title="Actions" sortable="false" formatter="certificationGrid_actions"/>
</wjg:grid>
<p><a href="showRecordEmployee?id=<ws:property value="#session.EMP_ID"/>">Back to the employee</a></p>
</body></html>
