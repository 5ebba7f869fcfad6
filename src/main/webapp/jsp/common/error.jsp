<%@ include file="/jsp/common/header.jsp" %>
<h3>An error occurred</h3>
<p><ws:property value="exception"/></p>
<ws:form action="notFound500Error" method="post">
<ws:hidden name="url" value="%{#request['javax.servlet.forward.request_uri']}"/>
<ws:hidden name="exception" value="%{exception}"/>
<ws:hidden name="exceptionStack" value="%{exceptionStack}"/>
<ws:submit value="Report this error"/>
</ws:form>
</body></html>
