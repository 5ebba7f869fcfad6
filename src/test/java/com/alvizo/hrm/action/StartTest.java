package com.alvizo.hrm.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;

import javax.servlet.http.Cookie;

import org.junit.Test;

import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.interceptor.Interceptor;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.interceptor.DashboardSessionInterceptor;
import com.alvizo.hrm.interceptor.SessionInterceptor;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.utils.AppsDate;

/** First start, login, logout, sign-out for today, the own password and the dashboard. */
public class StartTest extends HrmTestCase {

	@Test
	public void firstStartSetsUpOrganizationLocationAndAdministrator() {
		assertEquals("createNewOrganization", invoke(action("checkOrganizationSetup"), "checkOrganizationSetup"));
		setUpOrganization();
		assertEquals("userLogin", invoke(action("checkOrganizationSetup"), "checkOrganizationSetup"));
		assertEquals("ACME LTD", db.queryForObject("SELECT organization_name FROM organization", String.class));
		assertEquals("HEAD OFFICE", db.queryForObject("SELECT location_name FROM branch_office WHERE organization_id = 1", String.class));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM login WHERE login_id = 'admin'"));
		assertTrue(db.queryForInt("SELECT COUNT(*) FROM user_module_permission WHERE emp_id = 1") > 0);
		File xml = new File(servletContext.getRealPath("/"), "script/privilege/module-privilege/1/1/1_1_1.xml");
		assertTrue(xml.isFile());
	}

	@Test
	public void organizationWithoutNameOrPhoneIsRefused() {
		OrganizationSetup org = action("saveNewOrganizationSetup");
		fill(org, "orgnizationName", " ", "phone", "12345", "address", "1 Main St", "city", "Pune", "state", "MH", "countryId", "1");
		assertEquals("createNewOrganization", org.saveNewOrganizationSetup());
		assertEquals("The Organization Name is required", org.getFieldErrors().get("userError").get(0));
		OrganizationSetup noPhone = action("saveNewOrganizationSetup");
		fill(noPhone, "orgnizationName", "Acme Ltd", "phone", "", "address", "1 Main St", "city", "Pune", "state", "MH", "countryId", "1");
		assertEquals("createNewOrganization", noPhone.saveNewOrganizationSetup());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM organization"));
	}

	@Test
	public void loginPageSendsTheUserToTheMissingSetUpStep() {
		assertEquals("createNewOrganization", invoke(action("userLogin"), "userLogin"));
		setUpOrganization();
		assertEquals("userLogin", invoke(action("userLogin"), "userLogin"));
	}

	@Test
	public void loginFillsTheSessionAndSetsTheCookiesThenLogoutClearsThem() {
		setUpOrganization();
		LoginAction login = action("userAuthentication");
		login.setServletResponse(response);
		fill(login, "loginId", "admin", "password", "secret");
		assertEquals("HRMDashboard", login.userAuthentication());
		assertEquals(1, session.get("SESSION_LOGIN_ID"));
		assertEquals(1, session.get("SESSION_LOCATION"));
		assertEquals("1", response.getCookie("employee_id").getValue());
		assertEquals("1", response.getCookie("department_id").getValue());
		assertEquals("1", response.getCookie("designation_id").getValue());
		assertEquals("1", response.getCookie("branch_office_id").getValue());
		assertTrue(response.getCookie("cookie_time").getValue().matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_attendance WHERE emp_id = 1 AND attendance_date = CURDATE() AND in_time IS NOT NULL"));

		LoginAction logout = action("logout");
		logout.setServletResponse(response);
		assertEquals("logout", logout.logout());
		assertTrue(session.isEmpty());
		Cookie expired = response.getCookies()[response.getCookies().length - 1];
		assertEquals(0, expired.getMaxAge());
	}

	@Test
	public void privilegeCheckTakesTheLoginFromTheSessionNotFromTheCookies() throws Exception {
		setUpOrganization();
		login();
		session.put("SESSION_LOGIN_ID", 99); // an employee of the same job title, with no privilege file
		request.setCookies(new Cookie("department_id", "1"), new Cookie("designation_id", "1"),
				new Cookie("branch_office_id", "1"), new Cookie("employee_id", "1"));
		for (Interceptor check : new Interceptor[] {
				new SessionInterceptor(), new DashboardSessionInterceptor() }) {
			ActionProxy proxy = getActionProxy("/viewEmployeeType");
			proxy.getInvocation().getInvocationContext().setSession(session);
			assertEquals("permissionForbidden", check.intercept(proxy.getInvocation()));
		}
		ActionProxy expired = getActionProxy("/HRMDashboard");
		expired.getInvocation().getInvocationContext().setSession(new HashMap<String, Object>());
		assertEquals("sessionExpire", new DashboardSessionInterceptor().intercept(expired.getInvocation()));
	}

	@Test
	public void wrongPasswordReturnsToTheLoginPage() {
		setUpOrganization();
		LoginAction login = action("userAuthentication");
		login.setServletResponse(response);
		fill(login, "loginId", "admin", "password", "wrong");
		assertEquals("userLogin", login.userAuthentication());
		assertEquals("Invalid login id or password", login.getActionErrors().iterator().next());
		assertNull(session.get("SESSION_LOGIN_ID"));
		assertNull(response.getCookie("employee_id"));
	}

	@Test
	public void dashboardShowsTodaysEventsAndWorkingReport() {
		setUpOrganization();
		login();
		DashboardAction dashboard = action("HRMDashboard");
		dashboard.getModel();
		assertEquals("HRMDashboard", dashboard.HRMDashboard());
		assertNotNull(dashboard.getModel().getEventDto().getEventList());
		assertNotNull(dashboard.getModel().getEmployeeDto().getEmpWorkingDeshboardReportList());
	}

	@Test
	public void employeeSignsOutForTodayOnce() {
		setUpOrganization();
		login();
		LoginAction open = action("showHideTodaySessionLogoutLogin");
		open.showHideTodaySessionLogoutLogin();
		assertTrue(open.isTodaySessionOpen());
		LoginAction out = action("todaySesssionSignOutLogin");
		assertEquals("HRMDashboard", out.todaySesssionSignOutLogin());
		assertEquals("Your today session is finished", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_attendance WHERE emp_id = 1 AND out_time IS NOT NULL"));
		LoginAction closed = action("showHideTodaySessionLogoutLogin");
		closed.showHideTodaySessionLogoutLogin();
		assertFalse(closed.isTodaySessionOpen());
	}

	@Test
	public void employeeChangesOwnPasswordGivenTheOldOne() {
		setUpOrganization();
		login();
		String[][] refused = { { "nope", "newsecret", "Old password not match" },
				{ "secret", "secret", "Password is already exist Please re enter new password" } };
		for (String[] values : refused) {
			LoginAction change = action("updateEmployeePasswordLogin");
			fill(change, "oldPassword", values[0], "newPassword", values[1]);
			assertEquals("changeEmployeePasswordLogin", change.updateEmployeePasswordLogin());
			assertEquals(values[2], change.getActionErrors().iterator().next());
		}
		LoginAction change = action("updateEmployeePasswordLogin");
		fill(change, "oldPassword", "secret", "newPassword", "newsecret");
		assertEquals("HRMDashboard", change.updateEmployeePasswordLogin());
		assertEquals("Password change successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		LoginDto newLogin = new LoginDto();
		newLogin.setLoginId("admin");
		newLogin.setPassword("newsecret");
		assertTrue(loginService.userAuthentication(newLogin, session));
	}

	@Test
	public void dashboardBoxShowsTheLastLogin() {
		setUpOrganization();
		login();
		LoginAction last = action("lastLoginDetailLogin");
		assertEquals("lastLoginDetailLogin", last.lastLoginDetailLogin());
		LoginDto box = last.getModel();
		assertEquals(AppsDate.getToday("yyyy-MM-dd") + "|Administration|Administrator",
				box.getLastUpdate() + "|" + box.getDepName() + "|" + box.getDesName());
	}
}
