/*
 * Tests the employee actions, and a few related actions, against the database the base test case
 * sets up. Each test builds an action with act or action plus fill, calls its method, and then
 * checks the result name, the session messages, the model and the rows read back through db.
 * Before every test the organization is set up and the user logs in, so each test starts with
 * employee row 1 and a session that the actions read. newEmployee supplies a complete, valid save
 * form that tests override field by field. The employee code and the month reports depend on the
 * current date.
 */
package com.alvizo.hrm.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.DashboardAction;
import com.alvizo.hrm.action.EmployeeAction;
import com.alvizo.hrm.action.HRMPermissionAction;
import com.alvizo.hrm.action.HRMUserAction;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.utils.AppsDate;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.DefaultActionInvocation;
import com.opensymphony.xwork2.util.reflection.ReflectionContextState;

/** Employees: create, list, open, edit, delete, login changes, look-ups, contacts, team, location and dashboard widgets. */
public class EmployeeTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Creates the named action and applies the name/value pairs, but does not call its method, so
	 * a test can add more values before calling it.
	 */
	private EmployeeAction act(String name, Object... namesAndValues) {
		EmployeeAction action = action(name);
		fill(action, namesAndValues);
		return action;
	}

	/**
	 * Builds the action like act and hands it to invoke under the same name, returning invoke's
	 * result string. Tests use it when only that name matters.
	 */
	private String run(String name, Object... namesAndValues) {
		return invoke(act(name, namesAndValues), name);
	}

	/**
	 * The defaults form a complete save, with matching password and conformPassword and two
	 * answered questions. The values in more are applied second, so they replace defaults; the
	 * refused-name test relies on this to blank firstName.
	 */
	private EmployeeAction newEmployee(String loginId, Object... more) {
		EmployeeAction save = act("saveEmployee", "firstName", "John", "middleName", "", "lastName", "Doe", "departmentId", "1",
				"departmentName", "Administration", "designationId", "1", "designationName", "Administrator", "employeeTypeId", "1",
				"employeeReportToId", "1", "loginId", loginId, "password", "pw", "conformPassword", "pw", "que1", "1", "ans1", "a",
				"que2", "2", "ans2", "b", "submitBtn", "Save");
		fill(save, more);
		return save;
	}

	@Test
	public void employeeIsCreatedWithPhotoListedOpenedEditedAndDeleted() throws Exception {
		// A real 300 by 300 PNG goes into a temp file, so the upload receives decodable image
		// data. The expected stored name below still contains 200_200.
		File photo = File.createTempFile("photo", ".png");
		ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
		EmployeeAction save = newEmployee("jdoe", "emplProfileDoc", photo, "emplProfileDocFileName", "me.png");
		assertEquals("saveEmployee", save.saveEmployee());
		assertEquals("Employee inserted successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		// The new employee is expected at id 2, after the set-up's row 1. The join to login checks
		// that a login row was written for it.
		Map<String, Object> row = db.queryForMap("SELECT e.employee_id, e.first_name, e.emp_report_to, e.profile_pic, l.login_id "
				+ "FROM employee e JOIN login l ON l.employee_id = e.id WHERE e.id = 2");
		assertEquals("2", row.get("employee_id"));
		// The first name is stored upper-cased: John reads back as JOHN.
		assertEquals("JOHN", row.get("first_name"));
		assertEquals(1, row.get("emp_report_to"));
		assertEquals("empprofiledoc_1_200_200_me.png", row.get("profile_pic"));
		// The picture must exist as a file under profile_picture in the servlet context's real
		// path, not only as a column value.
		assertTrue(new File(servletContext.getRealPath("/"), "profile_picture/empprofiledoc_1_200_200_me.png").isFile());

		EmployeeAction list = act("selectListEmployee", "employeeName", "", "rows", "10", "page", "1", "sidx", "", "sord", "asc");
		assertEquals("selectListEmployee", list.selectListEmployee());
		// With rows 10 and page 1 the action is pinned to two list entries while getTotal reports
		// 1.
		assertEquals(2, list.getModel().getEmployeeList().size());
		assertEquals(1, list.getModel().getTotal());

		// Opening the record puts the id into the session under EMP_ID as an Integer. The contact
		// test opens record 1 the same way before its contact actions, which take no employee id.
		assertEquals("showRecordEmployee", run("showRecordEmployee", "id", "2"));
		assertEquals(2, session.get("EMP_ID"));
		EmployeeAction view = act("viewRecordEmployee", "id", "2");
		assertEquals("viewRecordEmployee", view.viewRecordEmployee());
		assertEquals("DOE", view.getModel().getLastName());

		// The edit form resends every profile field, including profilePic with the stored picture
		// name, while employeeEmailIdOld stays empty.
		assertEquals("editRecordEmployee", run("editRecordEmployee", "id", "2", "firstName", "Jon", "middleName", "", "lastName", "Doe",
				"dateOfBirth", "1990-05-01", "nativePlace", "Pune", "gender", "M", "maritalStatus", "S", "nationalityId", "1",
				"religion", "", "caste", "", "physicalDisable", "0", "weight", "70", "height", "", "employeeEmailId", "jon@example.com",
				"employeeEmailIdOld", "", "profilePic", "empprofiledoc_1_200_200_me.png"));
		assertEquals("Employee updated successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals("JON", db.queryForObject("SELECT first_name FROM employee WHERE id = 2", String.class));
		assertEquals("jon@example.com", db.queryForObject("SELECT employee_email_id FROM employee WHERE id = 2", String.class));

		// Deleting the employee also removes its login row; both counts must drop to 0.
		assertEquals("deleteEmployee", run("deleteEmployee", "id", "2"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM employee WHERE id = 2"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM login WHERE employee_id = 2"));
	}

	@Test
	public void saveRefusesEmptyNamesAndTakenLoginAndBuildsTheCodeFromThePattern() {
		// A first name of a single space counts as missing. The save returns createEmployee and
		// puts the message under the firstName field error.
		EmployeeAction empty = newEmployee("jdoe", "firstName", " ");
		assertEquals("createEmployee", empty.saveEmployee());
		assertEquals("The Employee First name is required", empty.getFieldErrors().get("firstName").get(0));

		// admin is the set-up user's login, so the save returns noEmployee and the employee count
		// stays at 1.
		EmployeeAction taken = newEmployee("admin");
		assertEquals("noEmployee", taken.saveEmployee());
		assertEquals("LoginId is already exist. ", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM employee"));

		// With company_emp_code set to this pattern, the next code is expected as 1, then the
		// two-digit current year, then 2. The test formats the year with yy the same way, so it
		// holds in any year.
		db.update("UPDATE organization SET company_emp_code = 'DC;JY;TI;'");
		// Save & New in submitBtn makes the save return newEmployee instead of saveEmployee.
		assertEquals("newEmployee", newEmployee("jdoe", "submitBtn", "Save & New").saveEmployee());
		String year = new java.text.SimpleDateFormat("yy").format(new java.util.Date());
		assertEquals("1" + year + "2", db.queryForObject("SELECT e.employee_id FROM employee e JOIN login l ON l.employee_id = e.id WHERE l.login_id = 'jdoe'", String.class));
	}

	@Test
	public void adminChangesPasswordAndDisablesLogin() {
		assertEquals("saveEmployee", newEmployee("jdoe").saveEmployee());
		// The new password is expected in the password column exactly as sent, newpw.
		assertEquals("changePasswordEmployee", run("changePasswordEmployee", "id", "2", "changePassword", "newpw"));
		assertEquals("newpw", db.queryForObject("SELECT password FROM login WHERE employee_id = 2", String.class));
		// typeOfActivation 1 turns the login off: authenticating as jdoe with the new password
		// then returns false.
		assertEquals("checkLoginEmployee", run("checkLoginEmployee", "id", "2", "typeOfActivation", "1"));
		LoginDto dto = new LoginDto();
		dto.setLoginId("jdoe");
		dto.setPassword("newpw");
		assertFalse(loginService.userAuthentication(dto, new java.util.HashMap<String, Object>()));
	}

	@Test
	public void lookUpsFindEmployeesByNameCodeAndReportTo() throws Exception {
		assertEquals("saveEmployee", newEmployee("jdoe").saveEmployee());
		// the pages read dto.employeeNameList from the JSON result
		ActionProxy proxy = getActionProxy("/employeeNameByBranchOfficeEmployee");
		// The action comes from a real ActionProxy so that the configured result can run and write
		// the response; setSession gives it the test's session.
		EmployeeAction byBranch = (EmployeeAction) proxy.getAction();
		byBranch.setSession(session);
		fill(byBranch, "firstName", "jo");
		// The method is called directly and its code set on the invocation. createResult then
		// builds that configured result, and execute writes the JSON into response.
		proxy.getInvocation().setResultCode(byBranch.employeeNameByBranchOfficeEmployee());
		((DefaultActionInvocation) proxy.getInvocation()).createResult().execute(proxy.getInvocation());
		// The prefix jo finds the new employee, and firstName in the JSON carries the full
		// upper-cased name, JOHN DOE.
		assertTrue(response.getContentAsString().contains("\"firstName\":\"JOHN DOE\""));
		// employeeRefId 2 matches the employee code the first test sees for row 2, and the match
		// returns id 2.
		EmployeeAction byCode = act("nameAndIdByEmpCodeEmployee", "employeeRefId", "2");
		assertEquals("json", byCode.nameAndIdByEmpCodeEmployee());
		assertEquals(2, byCode.getModel().getEmployeeNameIdList().get(0).getId());
		EmployeeAction byReportTo = act("employeeNameByReportToEmployee", "employeeName", "");
		byReportTo.employeeNameByReportToEmployee();
		// With an empty name, the entry at index 2 of the report-to list is expected to be Super
		// Employee.
		assertEquals("Super Employee", byReportTo.getModel().getEmployeeNameList().get(2).getEmployeeName());
		EmployeeAction myTeam = act("employeeNameByReportToDownHierarchyEmployee", "firstName", "");
		myTeam.employeeNameByReportToDownHierarchyEmployee();
		// The down-hierarchy list starts with id 2, the new employee, whose employeeReportToId is
		// 1.
		assertEquals(2, myTeam.getModel().getEmployeeNameList().get(0).getId());
	}

	/**
	 * Returns the contact pairs with p appended to each field name: an empty p for the
	 * correspondence address, p for the permanent one. Only the mobile number varies, and cityId 2
	 * is expected to read back as Pune.
	 */
	private Object[] address(String p, String mobile) {
		return new Object[] { "mobileNumber" + p, mobile, "phoneNumber" + p, "020123", "empAddress" + p, "1 Road", "countryId" + p, "1",
				"stateId" + p, "1", "cityId" + p, "2", "zipCode" + p, "411001" };
	}

	@Test
	public void contactIsSavedOnceListedUpdatedAndDeleted() {
		// Opening record 1 first sets the session employee that the contact actions below work on.
		assertEquals("showRecordEmployee", run("showRecordEmployee", "id", "1"));
		assertEquals("createContactEmployee", run("createContactEmployee"));
		// One save carries both addresses, the plain names and the p-suffixed ones, and creates
		// two emp_contact rows.
		EmployeeAction save = act("saveContactEmployee", address("", "9800000001"));
		fill(save, address("p", "9800000002"));
		assertEquals("successfullyInsertContactEmployee", save.saveContactEmployee());
		// Once contacts exist, both opening the create form and saving again return
		// contactAlreadyExist.
		assertEquals("contactAlreadyExist", run("createContactEmployee"));
		assertEquals("contactAlreadyExist", run("saveContactEmployee", address("", "1")));

		EmployeeAction list = act("contactListEmployee", "rows", "10", "page", "1");
		list.contactListEmployee();
		assertEquals(2, list.getModel().getEmployeeContactList().size());
		assertEquals("Pune", list.getModel().getEmployeeContactList().get(0).getCityName());

		// emp_contact_type 1 picks the correspondence row, which the update and delete below use.
		int correspondence = db.queryForInt("SELECT id FROM emp_contact WHERE emp_contact_type = 1");
		Object[] update = address("", "9811111111");
		EmployeeAction upd = act("updateCorrespondenceEmployee", update);
		fill(upd, "id", String.valueOf(correspondence));
		assertEquals("updateContactEmployee", upd.updateCorrespondenceEmployee());
		assertEquals("9811111111", db.queryForObject("SELECT emp_mobile_no FROM emp_contact WHERE id = " + correspondence, String.class));

		// A mobile number of a single space is refused. The action returns
		// returnToUpdatePermanentCont with the field error keyed by the suffixed name,
		// mobileNumberp.
		EmployeeAction permanent = act("updatePermanentEmployee", address("p", " "));
		assertEquals("returnToUpdatePermanentCont", permanent.updatePermanentEmployee());
		assertTrue(permanent.getFieldErrors().containsKey("mobileNumberp"));

		// Deleting the correspondence row leaves only the permanent one.
		assertEquals("deleteContactEmployee", run("deleteContactEmployee", "id", String.valueOf(correspondence)));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_contact"));
	}

	@Test
	public void profileTeamDownLineAndReportingAuthority() {
		assertEquals("saveEmployee", newEmployee("jdoe").saveEmployee());
		EmployeeAction team = act("selectDownlineListEmployee", "employeeName", "", "rows", "10", "page", "1");
		// The down line of the logged-in admin holds only the new employee. The method returns
		// selectListEmployee, not its own name.
		assertEquals("selectListEmployee", team.selectDownlineListEmployee());
		assertEquals(1, team.getModel().getEmployeeList().size());
		assertEquals("JOHN", team.getModel().getEmployeeList().get(0).getFirstName());

		HRMUserAction profile = action("viewProfileUser");
		fill(profile);
		assertEquals("viewProfileUser", profile.viewProfileUser());
		// The profile name keeps the gaps of the empty middle name: ADA, three spaces, ADMIN.
		assertEquals("ADA   ADMIN", ((OrganizationResourceDto) profile.getModel()).getEmpName());

		// viewReportEmployee with id 2 selects the employee for the next save, which takes no
		// employee id. The saved row is expected with emp_id 2 and reporting_emp_id 1.
		assertEquals("viewReportEmployee", run("viewReportEmployee", "id", "2"));
		assertEquals("saveRemortingAuthorityEmployee", run("saveRemortingAuthorityEmployee", "employeeReportToId", "1"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_reporting_authority WHERE emp_id = 2 AND reporting_emp_id = 1"));
		EmployeeAction authority = act("jsonRemortingAuthorityEmployee", "employeeName", "", "rows", "10", "page", "1");
		assertEquals("json", authority.jsonRemortingAuthorityEmployee());
		assertEquals("Administration", authority.getModel().getEmployeeList().get(0).getDepartmentName());
	}

	@Test
	public void savedLocationPrivilegesAreOfferedAtTheNextLogin() {
		// A second branch office, id 2, gives the privilege form a location besides office 1.
		db.update("INSERT INTO branch_office (id, location_name, organization_id) VALUES (2, 'BRANCH', 1)");
		HRMPermissionAction save = action("saveLocationPrivilege");
		// Lets OGNL create branchOfficeMap if it is null when fill sets the indexed names
		// branchOfficeMap[1] and [2].
		ReflectionContextState.setCreatingNullObjects(ActionContext.getContext().getContextMap(), true);
		fill(save, "employeeId", "1", "departmentId", "1", "designationId", "1", "employeeBranchOfficeId", "1",
				"branchOfficeMap[1]", "HEAD OFFICE", "branchOfficeMap[2]", "BRANCH");
		assertEquals("saveLocationPrivilege", save.saveLocationPrivilege());
		// Clearing the session and logging in again shows that saved privileges are read at login:
		// SESSION_LOCATION_LIST then maps 2 to BRANCH.
		session.clear();
		login();
		assertEquals("BRANCH", ((Map<?, ?>) session.get("SESSION_LOCATION_LIST")).get(2));
		// Switching location stores the chosen branch id, 2, as SESSION_LOCATION.
		assertEquals("changeLocationEmployee", run("changeLocationEmployee", "branchOfficeId", "2"));
		assertEquals(2, session.get("SESSION_LOCATION"));
	}

	@Test
	public void dashboardWidgetsShowInfoAlertsBirthdaysAndTheMonthsAttendance() throws Exception {
		EmployeeAction info = act("dashboardEmployee");
		assertEquals("dashboardEmployee", info.dashboardEmployee());
		assertEquals("Administration", info.getModel().getOrganizationResourceDto().getDepName());

		// Two notifications of type 1 for employee 1, and a birth date exactly 30 years before
		// today, so today counts as a birthday.
		db.update("INSERT INTO emp_notification (emp_id, notification_type_id) VALUES (1, 1), (1, 1)");
		db.update("UPDATE employee SET emp_dob = CURDATE() - INTERVAL 30 YEAR WHERE id = 1");
		EmployeeAction alerts = act("alertDashboardEmployee");
		assertEquals("alertDashboard", alerts.alertDashboardEmployee());
		EmployeeDto alert = alerts.getModel().getNotificationList().get(0);
		// The two rows of the same type are counted into one entry with a count of 2.
		assertEquals(2, alert.getNotificationCount());
		assertEquals(1, alerts.getModel().getNoOfBirthDay());

		// Reading the alert returns the URL with currentModule=Leave appended and deletes the
		// notifications, leaving none.
		EmployeeAction read = act("readAlertDashboardEmployee", "notificationTypeId", "1", "notificationUrl", "applicationLeave");
		assertEquals("readAlertDashboardEmployee", read.readAlertDashboardEmployee());
		assertEquals("applicationLeave?currentModule=Leave", read.getModel().getNotificationUrl());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_notification"));

		EmployeeAction birthdays = act("showBirthdayListEmployee");
		assertEquals("showBirthdayListEmployee", birthdays.showBirthdayListEmployee());
		assertEquals("ADA ADMIN", birthdays.getModel().getEmpBirthDayList().get(0).getEmployeeName());

		// the month calendar of the widget: one entry a day, present on the punched day, week off on Sundays
		db.update("INSERT INTO office_work_shift (id, shift_name, start_time, end_time, duration, sun, mon, tue, wed, thu, fri, sat) "
				+ "VALUES (1, 'Day', '09:00', '18:00', '09:00', 0, 1, 1, 1, 1, 1, 1)");
		db.update("INSERT INTO emp_shift (id, emp_id, shift_id) VALUES (1, 1, 1)");
		db.update("UPDATE employee SET emp_shift_id = 1 WHERE id = 1");
		// Both the punched day 02 and the requested date 15 fall in the current month.
		String month = new java.text.SimpleDateFormat("yyyy-MM-").format(new java.util.Date());
		// Clearing emp_attendance first makes the 02 punch the only attendance row.
		db.update("DELETE FROM emp_attendance");
		db.update("INSERT INTO emp_attendance (emp_id, attendance_date, in_time, out_time, branch_office_id) VALUES (1, ?, '09:00', '18:00', 1)",
				month + "02");
		EmployeeAction attendance = act("attendanceDashboardReportEmployee", "date", month + "15");
		assertEquals("json", attendance.attendanceDashboardReportEmployee());
		java.util.List<EmployeeDto> days = attendance.getModel().getEmpWorkingDeshboardReportList();
		// The list starts at day 01, so index 1 is day 02, the punched day.
		assertEquals(month + "01", days.get(0).getDate());
		assertEquals("Present", days.get(1).getAttendanceFlag());
		// Each day must be Week Off exactly when it is a Sunday, which matches sun 0 in the shift.
		// The check reads the first three letters of Date.toString.
		for (EmployeeDto day : days) {
			assertTrue(day.getAttendanceFlag().equals("Week Off") == new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day.getDate())
					.toString().startsWith("Sun"));
		}
	}

	@Test
	public void reportsListEveryDayOfTheMonthForAnEmployeeWithoutShift() throws Exception {
		// getMaxDayOfDate gives the number of days in today's month. rows 31 makes one page large
		// enough for any month, so each report must list every day.
		String today = AppsDate.getToday("yyyy-MM-dd");
		int days = AppsDate.getMaxDayOfDate(today);
		EmployeeAction working = act("selectWorkingReportEmployee", "date", today, "rows", "31", "page", "1");
		working.selectWorkingReportEmployee();
		assertEquals(days, working.getModel().getEmpWorkingReportList().size());
		EmployeeAction month = act("selectMonthReportEmployee", "employeeReportToId", "1", "employeeName", "", "date", today, "rows", "31", "page", "1");
		month.selectMonthReportEmployee();
		assertEquals(days, month.getModel().getEmpMonthReportList().size());
		// The HRM dashboard carries the same per-day list inside its employee DTO.
		DashboardAction dashboard = action("HRMDashboard");
		fill(dashboard);
		assertEquals("HRMDashboard", dashboard.HRMDashboard());
		assertEquals(days, dashboard.getModel().getEmployeeDto().getEmpWorkingDeshboardReportList().size());
	}
}
