<%@ include file="/jsp/common/header.jsp" %>
<h3>View countries</h3>
<p><a href="countryMaster">Countries</a> | <a href="addCountryMaster">New</a> | <a href="viewCountryMaster">View</a></p>
</body></html>
