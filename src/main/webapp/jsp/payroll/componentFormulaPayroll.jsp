<%@ include file="/jsp/common/header.jsp" %>
<h3>Components Usable in a Special Formula</h3>
<p>Write a formula as type,value pairs: c,&lt;component id&gt; for a component, o,&lt;operator&gt; for + - * / ( ), n,&lt;number&gt; for a number.</p>
<table border="1">
<tr><th>Id</th><th>Code</th><th>Component</th><th>Type</th></tr>
<ws:iterator value="formulaComponentList">
<tr><td><ws:property value="id"/></td><td><ws:property value="code"/></td><td><ws:property value="componentName"/></td><td><ws:property value="componentTypeName"/></td></tr>
</ws:iterator>
</table>
<a href="viewComponentsPayroll">Back</a>
</body></html>
