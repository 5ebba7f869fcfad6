<%@ include file="/jsp/common/header.jsp" %>
<h3>Profile</h3>
<ws:if test="profilePic != null && profilePic != ''"><img src="<ws:property value="profilePic"/>" width="100" alt="photo"/></ws:if>
<table>
<tr><td>Name</td><td><ws:property value="empName"/></td></tr>
<tr><td>Department</td><td><ws:property value="depName"/></td></tr>
<tr><td>Designation</td><td><ws:property value="desName"/></td></tr>
<tr><td>Joined</td><td><ws:property value="createDate"/></td></tr>
</table>
<a href="viewMyProfileEmployee">My profile</a>
</body></html>
