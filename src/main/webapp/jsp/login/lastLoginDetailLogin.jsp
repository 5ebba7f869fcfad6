<%@ taglib prefix="ws" uri="/struts-tags" %>
<div id="lastLogin">
<ws:if test="profilePic != null && profilePic != ''"><img src="<ws:property value="profilePic"/>" width="100" alt="photo"/></ws:if>
<p><ws:property value="empName"/>, <ws:property value="depName"/>, <ws:property value="desName"/></p>
<p>Last login: <ws:property value="lastUpdate"/></p>
</div>
