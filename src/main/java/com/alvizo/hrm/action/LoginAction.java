package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.service.LoginService;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.EncryptUrl;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import nl.bitwalker.useragentutils.UserAgent;

import org.apache.struts2.interceptor.ServletResponseAware;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Login page, login and logout, and the forgotten password by e-mail or by security questions;
 * on the dashboard: sign out for today, change of the own password and the last login.
 * Login fills the session through LoginService and sets the cookies that the interceptors read to
 * find the employee's privilege XML.
 */
public class LoginAction extends HRMApplication implements ModelDriven<LoginDto>, ServletResponseAware {

	/**
	 * Order matters: userAuthentication pairs each name with the value at the same index, so a
	 * name added here needs its value added there at the same position.
	 */
	private static final String[] COOKIES = { "department_id", "designation_id", "branch_office_id", "employee_id",
			"cookie_time" };

	private LoginDto dto = new LoginDto();
	private HttpServletResponse response;
	private String hash;
	private boolean todaySessionOpen;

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
		// The set-up steps are checked in this order, so a missing organization is reported before
		// a missing branch office or employee.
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
		// The address, operating system and browser of the login go onto dto before
		// authentication, so the service receives them together with the credentials.
		UserAgent userAgent = UserAgent.parseUserAgentString(getRequest().getHeader("User-Agent"));
		dto.setIp(getRequest().getRemoteAddr());
		dto.setOs(userAgent.getOperatingSystem().getName());
		dto.setWebBrowser(userAgent.getBrowser().getName());
		// On success the service fills the session keys read below. A key left unset makes
		// toString throw NullPointerException.
		if (!loginService.userAuthentication(dto, session)) {
			addActionError("Invalid login id or password");
			return "userLogin";
		}
		// cookie_time carries the time of day of the login.
		String[] values = { session.get("SESSION_DEPARTMENT_ID").toString(),
				session.get("SESSION_DESIGNATION_ID").toString(), session.get("SESSION_LOCATION").toString(),
				session.get("SESSION_LOGIN_ID").toString(), AppsDate.getToday("HH:mm:ss") };
		for (int i = 0; i < COOKIES.length; i++) {
			// A max age of -1 keeps the cookies only until the browser closes.
			addCookie(COOKIES[i], values[i], -1);
		}
		return "HRMDashboard";
	}

	public String logout() {
		loginService.logout(session);
		for (String name : COOKIES) {
			// A max age of 0, with the same name and path, makes the browser drop the cookie set
			// at login.
			addCookie(name, "", 0);
		}
		return "logout";
	}

	public String forgetPasswordLogin() {
		return "forgetPasswordLogin";
	}

	/**
	 * Mails a link to set a new password to the employee with the e-mail address given.
	 */
	public String sendRepasswordEmailLogin() {
		if (!loginService.sendRepasswordEmail(dto)) {
			addActionError("No employee has this e-mail address");
			return "forgetPasswordLogin";
		}
		getSession().put("SESSION_SUCCESS_MESSAGE", "A link to set a new password has been mailed to " + dto.getEmailId());
		return "userLogin";
	}

	/**
	 * Opens the mailed link: the new-password form when the link is one the program made.
	 */
	public String setForgetPassLogin() {
		return isPasswordLink() ? "setForgetPassLogin" : "forgetPasswordLogin";
	}

	public String changePasswordLogin() {
		if (!isPasswordLink()) {
			return "forgetPasswordLogin";
		}
		loginService.changePassword(dto);
		getSession().put("SESSION_SUCCESS_MESSAGE", "The password has been changed");
		return "userLogin";
	}

	public String securityQuestionLogin() {
		loginService.getSecurityQuestion(dto);
		if (dto.getQue1() == null) {
			addActionError("No user has this login id");
			return "forgetPasswordLogin";
		}
		return "securityQuestionLogin";
	}

	public String checkSecurityQueLogin() {
		if (!loginService.checkSecurityQueLogin(dto)) {
			addActionError("The answer is wrong");
			// Loads the question again so the page can show it together with the error.
			return securityQuestionLogin();
		}
		return "resetForgotPasswordLogin";
	}

	public String resetForgotPasswordLogin() {
		// The answer is checked again here, so the reset only succeeds with the right answer,
		// whichever page posted it.
		if (!loginService.checkSecurityQueLogin(dto) || !loginService.resetForgotPasswordLogin(dto)) {
			addActionError("The answer is wrong");
			return "forgetPasswordLogin";
		}
		getSession().put("SESSION_SUCCESS_MESSAGE", "The password has been changed");
		return "userLogin";
	}

	/**
	 * Whether today's out-time of the logged-in employee is still open: the dashboard shows the
	 * sign-out link only then.
	 */
	public String showHideTodaySessionLogoutLogin() {
		// The service's result is negated: the flag is true only when the service returns false.
		todaySessionOpen = !loginService.showHideTodaySessionLogoutLogin(dto, session);
		return "showHideTodaySessionLogoutLogin";
	}

	/**
	 * Records today's out-time of the logged-in employee and goes back to the dashboard.
	 */
	public String todaySesssionSignOutLogin() {
		// The session holds the ids as objects, and toString then parseInt turns them into ints. A
		// missing key throws NullPointerException.
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		loginService.todaySesssionSignOutLogin(dto);
		if (dto.getSystemSuccessMeassge() != null) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}
		return "HRMDashboard";
	}

	public String changeEmployeePasswordLogin() {
		return "changeEmployeePasswordLogin";
	}

	/**
	 * Changes the logged-in employee's own password, given the old one.
	 */
	public String updateEmployeePasswordLogin() {
		dto.setLoginEmpId(session.get("SESSION_LOGIN_ID").toString());
		if (!loginService.updateEmployeeLoginPassword(dto)) {
			// On refusal the service leaves its reason on dto, and that reason is shown as the
			// error.
			addActionError(dto.getSystemErrorMessage());
			return "changeEmployeePasswordLogin";
		}
		getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		return "HRMDashboard";
	}

	/**
	 * The dashboard's welcome box: name, department, designation, picture and last login.
	 */
	public String lastLoginDetailLogin() {
		dto.setId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		loginService.getLastLoginDetail(dto);
		return "lastLoginDetailLogin";
	}

	private boolean isPasswordLink() {
		// A hash that does not decrypt gives null and is refused the same way as a link the
		// service rejects. setNewPassword receives the decrypted text.
		String text = EncryptUrl.decrypt(hash);
		if (text == null || !loginService.setNewPassword(dto, text)) {
			addActionError("URL NOT FOUND");
			return false;
		}
		return true;
	}

	public boolean isTodaySessionOpen() {
		return todaySessionOpen;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	private void addCookie(String name, String value, int maxAge) {
		Cookie cookie = new Cookie(name, value);
		// The path must equal the one used when the cookie was set, or the expiring cookie written
		// at logout would not replace it.
		cookie.setPath(getRequest().getContextPath() + "/");
		cookie.setMaxAge(maxAge);
		response.addCookie(cookie);
	}
}
