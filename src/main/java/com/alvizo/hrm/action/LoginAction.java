package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.service.LoginService;
import com.alvizo.hrm.utils.AppsDate;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import nl.bitwalker.useragentutils.UserAgent;

import org.apache.struts2.interceptor.ServletResponseAware;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Login page, login and logout. Login fills the session through LoginService and sets the cookies
 * that the interceptors read to find the employee's privilege XML.
 */
public class LoginAction extends HRMApplication implements ModelDriven<LoginDto>, ServletResponseAware {

	private static final String[] COOKIES = { "department_id", "designation_id", "branch_office_id", "employee_id",
			"cookie_time" };

	private LoginDto dto = new LoginDto();
	private HttpServletResponse response;

	@Autowired
	private LoginService loginService;

	@Override
	public LoginDto getModel() {
		return dto;
	}

	@Override
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	/**
	 * Sends the user to the first set-up step that is still missing, else shows the login page.
	 */
	public String userLogin() {
		if (!loginService.checkFirstOrganization(dto)) {
			return "createNewOrganization";
		}
		if (!loginService.checkFirstBranchOffice(dto)) {
			return "saveNewOrganization";
		}
		if (!loginService.checkFirstEmployee(dto)) {
			return "createNewEmployee";
		}
		return "userLogin";
	}

	public String userAuthentication() {
		UserAgent userAgent = UserAgent.parseUserAgentString(getRequest().getHeader("User-Agent"));
		dto.setIp(getRequest().getRemoteAddr());
		dto.setOs(userAgent.getOperatingSystem().getName());
		dto.setWebBrowser(userAgent.getBrowser().getName());
		if (!loginService.userAuthentication(dto, session)) {
			addActionError("Invalid login id or password");
			return "userLogin";
		}
		String[] values = { session.get("SESSION_DEPARTMENT_ID").toString(),
				session.get("SESSION_DESIGNATION_ID").toString(), session.get("SESSION_LOCATION").toString(),
				session.get("SESSION_LOGIN_ID").toString(), AppsDate.getToday("HH:mm:ss") };
		for (int i = 0; i < COOKIES.length; i++) {
			addCookie(COOKIES[i], values[i], -1);
		}
		return "HRMDashboard";
	}

	public String logout() {
		loginService.logout(session);
		for (String name : COOKIES) {
			addCookie(name, "", 0);
		}
		return "logout";
	}

	private void addCookie(String name, String value, int maxAge) {
		Cookie cookie = new Cookie(name, value);
		cookie.setPath(getRequest().getContextPath() + "/");
		cookie.setMaxAge(maxAge);
		response.addCookie(cookie);
	}
}
