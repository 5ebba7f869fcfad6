<%@ include file="/jsp/common/header.jsp" %>
<h3>Serial Key</h3>
<ws:if test="productKeyNumber1 != null && keyActivePlan == null"><p>The serial key is not valid.</p></ws:if>
<p>Active plan: <ws:property value="keyActivePlan"/>, employees allowed: <ws:property value="keyActiveEmployee"/></p>
<ws:form action="authenticateSerialKey" method="post">
<ws:textfield name="productKeyNumber1" size="5"/> - <ws:textfield name="productKeyNumber2" size="5"/> -
<ws:textfield name="productKeyNumber3" size="5"/> - <ws:textfield name="productKeyNumber4" size="5"/> -
<ws:textfield name="productKeyNumber5" size="5"/>
<ws:submit value="Activate"/>
</ws:form>
</body></html>
