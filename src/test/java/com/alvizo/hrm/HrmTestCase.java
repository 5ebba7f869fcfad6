package com.alvizo.hrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.alvizo.hrm.action.HRMApplication;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.service.LoginService;
import com.opensymphony.xwork2.ModelDriven;
import com.opensymphony.xwork2.util.ValueStack;

/**
 * Builds actions as the program does (struts.xml and applicationContext.xml), on an emptied hrm
 * database. A test starts behind the interceptors: it gives the action its session and request,
 * fills the model as the params interceptor would, and calls the method.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public abstract class HrmTestCase extends StrutsSpringJUnit4TestCase<Object> {

	protected Map<String, Object> session = new HashMap<String, Object>();
	protected JdbcTemplate db;

	@Autowired
	protected LoginService loginService;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		db = new JdbcTemplate(dataSource);
	}

	/** Empties every table and loads db/data.sql again. */
	@Before
	public void emptyDatabase() throws Exception {
		// Foreign key checks are off so TRUNCATE works on tables that others reference. They go
		// back on before the seed data loads.
		db.execute("SET FOREIGN_KEY_CHECKS=0");
		// Only base tables of the current schema are truncated, so views are left untouched.
		for (String table : db.queryForList("SELECT table_name FROM information_schema.tables WHERE table_schema = DATABASE() AND table_type = 'BASE TABLE'", String.class)) {
			db.execute("TRUNCATE TABLE `" + table + "`");
		}
		db.execute("SET FOREIGN_KEY_CHECKS=1");
		String data = new String(Files.readAllBytes(Paths.get("db/data.sql")), StandardCharsets.UTF_8);
		// Whole-line -- comments are dropped first, then the text is split at each semicolon that
		// ends a line. A semicolon followed by a newline inside a string literal would split a
		// statement.
		for (String statement : data.replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
			if (!statement.trim().isEmpty()) {
				db.execute(statement);
			}
		}
		// Every test request carries a browser User-Agent header, so code that reads it finds a
		// value.
		request.addHeader("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Firefox/120.0");
	}

	/** The action mapped at the name, with the session and request the interceptors would give it. */
	@SuppressWarnings("unchecked")
	protected <A extends HRMApplication> A action(String name) {
		// The proxy builds the action from the Struts and Spring configuration, but no interceptor
		// runs. The session and request are therefore set by hand.
		A action = (A) getActionProxy("/" + name).getAction();
		action.setSession(session);
		action.setServletRequest(request);
		return action;
	}

	/** Sets request parameters on the action's model, converted as the params interceptor does. */
	protected void fill(Object action, Object... namesAndValues) {
		ValueStack stack = com.opensymphony.xwork2.ActionContext.getContext().getValueStack();
		// The model is pushed last so it sits on top of the stack. Names resolve against it first
		// and fall back to the action.
		stack.push(action);
		if (action instanceof ModelDriven) {
			stack.push(((ModelDriven<?>) action).getModel());
		}
		for (int i = 0; i < namesAndValues.length; i += 2) {
			// The true flag makes a name that fits nothing throw, so a mistyped parameter fails
			// the test instead of being skipped.
			stack.setValue((String) namesAndValues[i], namesAndValues[i + 1], true);
		}
	}

	/** Runs the set-up wizard: organisation, first location and first employee (admin / secret). */
	protected void setUpOrganization() {
		HRMApplication org = action("saveNewOrganizationSetup");
		fill(org, "orgnizationName", "Acme Ltd", "phone", "12345", "address", "1 Main St", "city", "Pune", "state", "MH",
				"countryId", "1");
		assertEquals("saveNewOrganization", invoke(org, "saveNewOrganizationSetup"));
		HRMApplication loc = action("saveNewlocOrganizationSetup");
		fill(loc, "locname", "Head Office", "phone", "12345", "faxNumber", "", "address", "1 Main St",
				"city", "Pune", "state", "MH", "country", "India", "zipcode", "411001", "note", "", "timeZoneId", "4");
		assertEquals("saveNewOrgOffice", invoke(loc, "saveNewlocOrganizationSetup"));
		HRMApplication emp = action("saveNewOrgEmployeeFirst");
		fill(emp, "firstName", "Ada", "middleName", "", "lastName", "Admin", "branchOfficeId", "1", "departmentId", "1", "departmentName",
				"Administration", "designationId", "1", "designationName", "Administrator", "employeeTypeId", "1",
				"loginId", "admin", "password", "secret", "conformPassword", "secret", "que1", "1", "ans1", "school", "que2",
				"2", "ans2", "smith", "submitBtn", "Save");
		assertEquals("saveNewEmployee", invoke(emp, "saveNewOrgEmployeeFirst"));
		// Clears what the wizard left in the session, so a test stays logged out until login runs.
		session.clear();
	}

	/** Fills the session as a login of the first employee does. */
	protected void login() {
		LoginDto dto = new LoginDto();
		dto.setLoginId("admin");
		dto.setPassword("secret");
		assertTrue(loginService.userAuthentication(dto, session));
	}

	protected String invoke(Object action, String method) {
		try {
			// Only public methods with no arguments can be called. An exception thrown inside the
			// action comes back wrapped in IllegalStateException.
			return (String) action.getClass().getMethod(method).invoke(action);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
