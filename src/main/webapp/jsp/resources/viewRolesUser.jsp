<%@ include file="/jsp/common/header.jsp" %>
<h3>Role Hierarchy</h3>
<ul>
<ws:iterator value="roleMap"><li><ws:property value="key"/>
	<ul><ws:iterator value="value.roleMap"><li><ws:property value="key"/>
		<ul><ws:iterator value="value.roleMap"><li><ws:property value="key"/>
			<ul><ws:iterator value="value.roleMap"><li><ws:property value="key"/></li></ws:iterator></ul>
		</li></ws:iterator></ul>
	</li></ws:iterator></ul>
</li></ws:iterator>
</ul>
<a href="viewGridRolesUser">Role list</a>
</body></html>
