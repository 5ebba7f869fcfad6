<%@ include file="/jsp/common/header.jsp" %>
<h3>Employee Code Pattern</h3>
<p>Current pattern: <ws:property value="empCodePattern"/></p>
<p>Parts: TI = serial number, DC = department id, CC = company code, JY = year of joining.</p>
<ws:form action="updateEmpCodeOrganization" method="post">
<table>
<ws:iterator begin="1" end="4" status="s">
<tr><td>Part <ws:property value="#s.count"/></td><td><ws:select name="empCodePatternMap[%{#s.count}]" value="%{empCodeList.size() >= #s.count ? empCodeList[#s.index] : ''}"
	headerKey="" headerValue="-" list="#{'TI':'Serial number', 'DC':'Department', 'CC':'Company code', 'JY':'Year'}"/></td></tr>
</ws:iterator>
</table>
<ws:submit value="Save"/>
</ws:form>
</body></html>
