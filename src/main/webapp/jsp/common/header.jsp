<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.io.File, javax.xml.parsers.DocumentBuilderFactory, org.w3c.dom.Element, org.w3c.dom.NodeList" %>
<%@ taglib prefix="ws" uri="/struts-tags" %>
<%@ taglib prefix="wj" uri="/struts-jquery-tags" %>
<%@ taglib prefix="wjg" uri="/struts-jquery-grid-tags" %>
<!DOCTYPE html>
<html>
<head>
<title>HRM</title>
<wj:head jqueryui="true" loadAtOnce="true"/>
</head>
<body>
<div id="menu">
<%
	// The menu is the logged-in employee's privilege XML, found from the login's ids in the session.
	String[] menuKeys = { "SESSION_DEPARTMENT_ID", "SESSION_DESIGNATION_ID", "SESSION_EMPLOYEE_LOCATION", "SESSION_LOGIN_ID" };
	String[] menuValues = new String[4];
	for (int i = 0; i < 4; i++) {
		menuValues[i] = String.valueOf(session.getAttribute(menuKeys[i]));
	}
	File menuFile = new File(application.getRealPath("/") + "/script/privilege/module-privilege/" + menuValues[2] + "/"
			+ menuValues[0] + "/" + menuValues[0] + "_" + menuValues[1] + "_" + menuValues[3] + ".xml");
	if (session.getAttribute("SESSION_LOGIN_ID") != null && menuFile.isFile()) {
		NodeList modules = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(menuFile).getElementsByTagName("module");
		out.print("<ul>");
		for (int i = 0; i < modules.getLength(); i++) {
			Element module = (Element) modules.item(i);
			if (module.getAttribute("type").equals("2")) continue; // the location privilege (type 2) is no menu entry
			out.print("<li><a href='" + module.getAttribute("url") + "'>" + module.getAttribute("name") + "</a><ul>");
			NodeList subs = module.getElementsByTagName("submodule");
			for (int j = 0; j < subs.getLength(); j++) {
				Element sub = (Element) subs.item(j);
				out.print("<li><a href='" + sub.getAttribute("url") + "'>" + sub.getAttribute("name") + "</a></li>");
			}
			out.print("</ul></li>");
		}
		out.print("</ul><a href='HRMDashboard'>Dashboard</a> | <a href='logout'>Logout</a>");
	}
%>
</div>
<div id="messages">
<%
	for (String key : new String[] { "SESSION_SUCCESS_MESSAGE", "SESSION_ERROR_MESSAGE" }) {
		Object message = session.getAttribute(key);
		if (message != null) {
			out.print("<p class='" + key + "'>" + message + "</p>");
			session.removeAttribute(key);
		}
	}
%>
<ws:actionerror/><ws:actionmessage/><ws:fielderror/>
</div>
