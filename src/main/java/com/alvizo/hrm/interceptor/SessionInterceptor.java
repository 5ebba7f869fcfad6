package com.alvizo.hrm.interceptor;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;
import com.alvizo.hrm.dto.KeyAuthenticateDto;
import com.alvizo.hrm.service.HRMKeyAuthenticateService;
import com.alvizo.hrm.serviceImp.HRMKeyAuthenticateServiceImpl;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.Message;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.StrutsStatics;
import org.springframework.beans.factory.annotation.Autowired;

public class SessionInterceptor implements Interceptor {

	@Autowired
	private HRMKeyAuthenticateService keyService;

	public String intercept(ActionInvocation invocation) throws Exception {

		ActionContext actionContext = invocation.getInvocationContext();

		HttpServletRequest request = (HttpServletRequest) actionContext.get(StrutsStatics.HTTP_REQUEST);
		HttpServletResponse response = (HttpServletResponse) actionContext.get(StrutsStatics.HTTP_RESPONSE);
		Cookie[] cookies = request.getCookies();
		// The privilege file is found from the login's own ids, kept in the session, not from the
		// cookies, which the browser can change. An expired session has no ids; it goes on to the
		// session check below, which sends the user to the login page.
		Map login = actionContext.getSession();
		String designation = String.valueOf(login.get("SESSION_DESIGNATION_ID")),
				department = String.valueOf(login.get("SESSION_DEPARTMENT_ID")),
				branchLocation = String.valueOf(login.get("SESSION_EMPLOYEE_LOCATION")),
				employeeId = String.valueOf(login.get("SESSION_LOGIN_ID"));

		boolean remoteTouch = false;
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (cookie.getName().equalsIgnoreCase("cookie_time")) {
					String currentTime = AppsDate.getToday("HH:mm:ss");
					if (AppsDate.timeBetweenTwoTime(cookie.getValue(), currentTime, "HH:mm:ss") >= 5L) {
						remoteTouch = true;
					}
				}
			}

			String scriptPath = request.getSession().getServletContext().getRealPath("/") + "/script";
			String fileName = department + "_" + designation + "_" + employeeId;
			String privilegePath = scriptPath + "/privilege/module-privilege";
			String configPathFinal = privilegePath + "/" + branchLocation + "/" + department;

			configPathFinal += "/" + fileName + ".xml";
			// Now check file locations
			Path basePath = Paths.get(privilegePath).toAbsolutePath().normalize();
			Path path = Paths.get(configPathFinal).toAbsolutePath().normalize();
			if (!login.isEmpty() && (!path.startsWith(basePath) || !Files.exists(path))) {
				return "permissionForbidden";
			}

		}

		HRMKeyAuthenticateService ser = new HRMKeyAuthenticateServiceImpl();
		KeyAuthenticateDto dt = new KeyAuthenticateDto();
		String filePath = System.getProperty("catalina.base");
		dt.setPath(filePath);

		if (ser.checkExp(dt)) {
			return "permissionEx";
		} else {
			if (!ser.keyAuthenticatedData(dt)) {
				return "permissionKey";
			}

		}
		if (remoteTouch) {
			System.out.println("FALSE");
			response.setHeader("keyAuthFlag", "true");
			response.setHeader("keyAuthMsg", Message.messageBuyKey);
			keyService.sendRemoteLoginData(dt);
		}

		Map session = invocation.getInvocationContext().getSession();
		String result = "sessionExpire";
		if (session.isEmpty()) {
			result = "sessionExpire";
		} else {
			result = invocation.invoke(); // <==== The Interceptor will Execute your Action
		}

		return result;
	}

	public void destroy() {
		System.out.println("Destroying MyLoggingInterceptor...");
	}

	public void init() {
		System.out.println("Initializing MyLoggingInterceptor...");
	}

}
