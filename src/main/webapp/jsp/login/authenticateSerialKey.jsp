<%@ include file="/jsp/common/header.jsp" %>
<h3>Serial Key</h3>
<p>Active plan: <ws:property value="keyActivePlan"/>, employees allowed: <ws:property value="keyActiveEmployee"/></p>
<ws:form action="authenticateSerialKey" method="post">
<ws:textfield name="productKeyNumber1" size="5"/> - <ws:textfield name="productKeyNumber2" size="5"/> -
<ws:textfield name="productKeyNumber3" size="5"/> - <ws:textfield name="productKeyNumber4" size="5"/> -
<ws:textfield name="productKeyNumber5" size="5"/>
<ws:submit value="Activate"/>
</ws:form>
</body></html>
