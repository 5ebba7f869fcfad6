/*
 * Exercises the attendance actions and service against the database prepared by the test base. The
 * areas covered are work shifts with breaks, assigning a shift to employee 1, daily attendance
 * entry, break times, the reports, the CSV imports and the login/logout punches. Every test starts
 * from a set-up organization with a logged-in admin and an empty attendance table. It then chains
 * small helpers that fill an action, call it and check its result name before reading ids back
 * with SQL. Shift, assignment and attendance ids flow from one step into the next, so the order of
 * calls inside each test matters.
 */
package com.alvizo.hrm.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.AttendanceAction;
import com.alvizo.hrm.dto.AttendanceDto;
import com.alvizo.hrm.service.AttendanceService;
import com.alvizo.hrm.utils.AppsDate;

/** Work shifts, shift assignment, attendance entry with breaks, the CSV imports and the dashboard widget. */
public class AttendanceTest extends HrmTestCase {

	/**
	 * Used only by the punch test, which calls the service without going through an action.
	 */
	@Autowired
	private AttendanceService attendanceService;

	/**
	 * Today's date as yyyy-MM-dd, used both as form input and to match dates stored by the
	 * actions.
	 */
	private final String today = AppsDate.getToday("yyyy-MM-dd");

	/**
	 * Set-up must precede login because login needs the admin account. The delete runs after login
	 * so that each test sees only the attendance rows it creates itself.
	 */
	@Before
	public void start() {
		setUpOrganization();
		login();
		db.update("DELETE FROM emp_attendance"); // the in-time that the login records
	}

	/**
	 * Takes a fresh action by name and fills it from name/value pairs. The call itself is left to
	 * the caller so it can check the result name.
	 */
	private AttendanceAction run(String name, Object... params) {
		AttendanceAction action = action(name);
		fill(action, params);
		return action;
	}

	/**
	 * Saves a Monday-to-Friday shift from 09:00 to 18:00 with a single Lunch break from 13:00 to
	 * 13:30, then looks up its id by name. That lookup relies on shift names being unique, which
	 * the duplicate test below checks.
	 */
	private int saveShift(String name) {
		AttendanceAction save = run("saveShiftMasterAttendance", "shiftName", name, "startTime", "09:00", "endTime", "18:00",
				"mon", "true", "tue", "true", "wed", "true", "thur", "true", "fri", "true", "breakNameList", new String[] { "Lunch" },
				"breakStartTimeList", new String[] { "13:00" }, "breakEndTimeList", new String[] { "13:30" }, "submitBtn", "Save");
		assertEquals("saveShiftMasterAttendance", save.saveShiftMasterAttendance());
		return db.queryForInt("SELECT id FROM office_work_shift WHERE shift_name = ?", name);
	}

	/**
	 * Assigns the given shift to employee 1 with the Save button and requires the
	 * saveOfficeWorkShift result.
	 */
	private void assignShift(int shiftId) {
		AttendanceAction assign = run("saveOfficeWorkShiftEmployeeAttendance", "empId", "1", "shiftNameId", "" + shiftId, "submitBtn", "Save");
		assertEquals("saveOfficeWorkShift", assign.saveOfficeWorkShiftEmployeeAttendance());
	}

	/**
	 * Posts one row for employee 1 on today's date and returns the largest attendance id, or 0
	 * when the table is empty. Because of this, a refused second entry still returns the first
	 * row's id.
	 */
	private int enterAttendance(String in, String out) {
		AttendanceAction insert = run("insertAttendance", "date", today, "attendanceEmployeeIdList", new String[] { "1" },
				"inTimeList", new String[] { in }, "outTimeList", new String[] { out });
		assertEquals("insertAttendance", insert.insertAttendance());
		return db.queryForInt("SELECT COALESCE(MAX(id), 0) FROM emp_attendance");
	}

	@Test
	public void shiftIsCreatedListedEditedAndDeleted() {
		int id = saveShift("General");
		// The stored duration is end minus start: 18:00 - 09:00 = 09:00:00, with the 30-minute
		// lunch not taken off. The join counts the one break row.
		assertEquals("09:00:00|1", db.queryForObject("SELECT CONCAT(ows.duration, '|', COUNT(b.id)) FROM office_work_shift ows"
				+ " JOIN office_work_shift_break b ON b.shift_id = ows.id", String.class));
		saveShift("Night");
		AttendanceAction list = run("viewListShiftMasterAttendance", "rows", "10", "page", "1");
		assertEquals("json", list.viewListShiftMasterAttendance());
		// Two shifts were saved, so the grid's record count is 2.
		assertEquals(2, list.getRecords());
		AttendanceAction edit = run("editWorkShiftMasterAttendance", "id", "" + id);
		assertEquals("editWorkShiftMasterAttendance", edit.editWorkShiftMasterAttendance());
		assertEquals("Lunch", edit.getModel().getAttendanceList().get(0).getBreakName());
		// The break id read from the edit view is the value the update needs in order to remove
		// that break.
		int breakId = edit.getModel().getAttendanceList().get(0).getBreakId();
		// Saving with an id updates the existing shift instead of adding one. It renames it Day,
		// retimes it and deletes the listed break, so the shift ends with zero breaks.
		AttendanceAction update = run("saveShiftMasterAttendance", "id", "" + id, "shiftName", "Day", "startTime", "08:00", "endTime", "17:00",
				"deleteBreakIdList", new String[] { "" + breakId }, "submitBtn", "Save");
		assertEquals("saveShiftMasterAttendance", update.saveShiftMasterAttendance());
		assertEquals("Day|0", db.queryForObject("SELECT CONCAT(shift_name, '|', (SELECT COUNT(*) FROM office_work_shift_break WHERE shift_id = ?)) FROM office_work_shift WHERE id = ?", String.class, id, id));
		// Deleting the unassigned Day shift leaves only Night in the table.
		assertEquals("delteWorkShiftMasterAttendance", run("delteWorkShiftMasterAttendance", "id", "" + id).delteWorkShiftMasterAttendance());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM office_work_shift"));

		// the form always posts one blank break row
		AttendanceAction noBreak = run("saveShiftMasterAttendance", "shiftName", "Plain", "startTime", "09:00", "endTime", "18:00",
				"breakNameList", new String[] { "" }, "breakStartTimeList", new String[] { "" }, "breakEndTimeList", new String[] { "" }, "submitBtn", "Save");
		// A break row whose fields are all blank is not stored, so Plain gets no break rows.
		assertEquals("saveShiftMasterAttendance", noBreak.saveShiftMasterAttendance());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM office_work_shift_break b JOIN office_work_shift s ON s.id = b.shift_id WHERE s.shift_name = 'Plain'"));
	}

	@Test
	public void shiftNeedsAUniqueNameAndCannotBeChangedOrDeletedOnceAssigned() {
		// A space-only name is refused with a field error and returns to the add page.
		AttendanceAction empty = run("saveShiftMasterAttendance", "shiftName", " ", "submitBtn", "Save");
		assertEquals("addShiftMasterAttendance", empty.saveShiftMasterAttendance());
		assertEquals("Shift Name is required", empty.getFieldErrors().get("userError").get(0));
		int id = saveShift("General");
		// A second General is refused through the session message even though its break differs
		// from the first.
		AttendanceAction duplicate = run("saveShiftMasterAttendance", "shiftName", "General", "breakNameList", new String[] { "Tea" },
				"breakStartTimeList", new String[] { "16:00" }, "breakEndTimeList", new String[] { "16:15" });
		assertEquals("addShiftMasterAttendance", duplicate.saveShiftMasterAttendance());
		assertEquals("Shift is already Exits", session.get("SESSION_ERROR_MESSAGE"));
		assignShift(id);
		// Once the shift is assigned, editing sends the user back to the shift list. Deleting only
		// sets an error and leaves the row in place.
		assertEquals("shiftMasterAttendance", run("editWorkShiftMasterAttendance", "id", "" + id).editWorkShiftMasterAttendance());
		run("delteWorkShiftMasterAttendance", "id", "" + id).delteWorkShiftMasterAttendance();
		assertEquals("Shift has been assigned so it can not be deleted", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM office_work_shift"));
	}

	@Test
	public void shiftIsAssignedOnceChangedOnAnotherDayAndUnassigned() {
		int id = saveShift("General");
		assignShift(id);
		// The new assignment row is also linked from the employee as its current shift.
		int assignment = db.queryForInt("SELECT id FROM emp_shift");
		assertEquals(assignment, db.queryForInt("SELECT emp_shift_id FROM employee WHERE id = 1"));
		// Assigning the same shift again is refused and returns to the assignment form.
		AttendanceAction again = run("saveOfficeWorkShiftEmployeeAttendance", "empId", "1", "shiftNameId", "" + id, "submitBtn", "Save & New");
		assertEquals("createAssignShiftAttendance", again.saveOfficeWorkShiftEmployeeAttendance());
		assertEquals("Employee workShift already exist", session.get("SESSION_ERROR_MESSAGE"));
		AttendanceAction list = run("workShiftAssignListAttendance", "rows", "10", "page", "1");
		list.workShiftAssignListAttendance();
		assertEquals("General", list.getModel().getOfficeShiftEmployeeList().get(0).getShiftName());
		run("editEmployeeShiftByIdAttendance", "id", "" + assignment, "empId", "1", "shiftNameId", "" + id).editEmployeeShiftByIdAttendance();
		// Changing the assignment on the same day it was made is refused.
		assertEquals("In same day, you are not able to update", session.get("SESSION_ERROR_MESSAGE"));
		// Moving the assignment date back one day lets the next change through; that change points
		// the employee at the Night shift.
		db.update("UPDATE emp_shift SET assign_date = assign_date - INTERVAL 1 DAY");
		int night = saveShift("Night");
		run("editEmployeeShiftByIdAttendance", "id", "" + assignment, "empId", "1", "shiftNameId", "" + night).editEmployeeShiftByIdAttendance();
		assertEquals("Night", db.queryForObject("SELECT ows.shift_name FROM employee e JOIN emp_shift es ON es.id = e.emp_shift_id JOIN office_work_shift ows ON ows.id = es.shift_id", String.class));
		int current = db.queryForInt("SELECT emp_shift_id FROM employee WHERE id = 1");
		// Deleting the current assignment makes the earlier assignment current again. Deleting
		// that one as well leaves the employee with a null shift.
		run("deleteEmployeeShiftAttendance", "id", "" + current).deleteEmployeeShiftAttendance();
		assertEquals(assignment, db.queryForInt("SELECT emp_shift_id FROM employee WHERE id = 1"));
		run("deleteEmployeeShiftAttendance", "id", "" + assignment).deleteEmployeeShiftAttendance();
		assertNull(db.queryForObject("SELECT emp_shift_id FROM employee WHERE id = 1", Integer.class));
	}

	@Test
	public void attendanceIsEnteredOncePerDayAndReported() {
		assignShift(saveShift("General"));
		// The assignment's created_date is set to yesterday before the entry form is loaded for
		// today. With that, the form lists employee 1 as the only employee in the first
		// department.
		db.update("UPDATE emp_shift SET created_date = NOW() - INTERVAL 1 DAY");
		AttendanceAction form = run("createAttendance", "shiftNameId", "" + db.queryForInt("SELECT id FROM office_work_shift"), "date", today);
		assertEquals("createAttendance", form.createAttendance());
		Map.Entry<?, ?> department = form.getModel().getDepartmentEmployeeList().entrySet().iterator().next();
		assertEquals(1, ((java.util.List<?>) department.getValue()).size());
		enterAttendance("09:30", "18:00");
		assertEquals("Employee attendance inserted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		// A second entry for the same employee and day is refused, and the session error message
		// is how the test detects it.
		enterAttendance("10:00", "19:00");
		assertEquals("Employee attendance insertion failed", session.get("SESSION_ERROR_MESSAGE"));
		AttendanceAction grid = run("masterReportAttendance", "rows", "10", "page", "1");
		assertEquals("json", grid.masterReportAttendance());
		AttendanceDto row = grid.getModel().getMasterAttendanceList().get(0);
		// Worked example: in at 09:30 and out at 18:00 gives 18:00 - 09:30 = 08:30:00 worked.
		// Against the 09:00 shift start the employee is 00:30:00 late, so the day report below
		// marks the day Late.
		assertEquals("08:30:00|00:30:00", row.getWorkingTime() + "|" + row.getLateHour());
		AttendanceAction day = run("employeeReportAttendance", "rows", "10", "page", "1", "date", today);
		day.employeeReportAttendance();
		assertEquals("Late", day.getModel().getAttendanceList().get(0).getDayStatus());
	}

	@Test
	public void dashboardCountsThePresentAndAbsent() {
		// This test enters attendance without assigning a shift first.
		enterAttendance("09:00", "17:00");
		AttendanceAction widget = run("detailForDashboardAttendance");
		assertEquals("dashboardAttendance", widget.detailForDashboardAttendance());
		AttendanceDto department = widget.getModel().getAttendanceList().get(0);
		// Employee 1 is the only employee in the first department. With one attendance row today,
		// the widget reads 1 employee, 1 present and 0 absent.
		assertEquals("1|1|0", department.getNumberOfEmployee() + "|" + department.getPresents() + "|" + department.getAbsents());
	}

	@Test
	public void breaksAreAddedReplacedAndDeleted() {
		int attendance = enterAttendance("09:00", "18:00");
		// With no breaks yet, the update view refuses and returns to the attendance view with an
		// error.
		AttendanceAction none = run("updateBreakViewAttendance", "attendanceId", "" + attendance);
		assertEquals("viewAttendance", none.updateBreakViewAttendance());
		assertEquals("No break time available for update", session.get("SESSION_ERROR_MESSAGE"));
		// The second, blank row is not stored. Save & New returns the add-another result.
		AttendanceAction add = run("addBreakTimeAttendance", "attendanceId", "" + attendance, "breakTypeList", new String[] { "Lunch", "" },
				"breakOutTimeList", new String[] { "13:00", "" }, "breakInTimeList", new String[] { "13:45", "" },
				"breakRemarkList", new String[] { "", "" }, "submitBtn", "Save & New");
		assertEquals("newAddBrekTime", add.addBreakTimeAttendance());
		AttendanceAction edit = run("updateBreakViewAttendance", "attendanceId", "" + attendance);
		assertEquals("updateBreakViewAttendance", edit.updateBreakViewAttendance());
		assertEquals("Lunch", edit.getModel().getAttendanceBreakList().get(0).getBreakType());
		// The update replaces the breaks: Lunch 13:00-13:30 (30 min) plus Tea 16:00-16:15 (15 min)
		// gives the 00:45:00 total read below. The earlier 13:00-13:45 Lunch is not counted.
		run("updateBreakTimeAttendance", "attendanceId", "" + attendance, "breakTypeList", new String[] { "Lunch", "Tea" },
				"breakOutTimeList", new String[] { "13:00", "16:00" }, "breakInTimeList", new String[] { "13:30", "16:15" }).updateBreakTimeAttendance();
		AttendanceAction view = run("viewEmployeeReportAttendance", "attendanceId", "" + attendance);
		assertEquals("viewEmployeeReportAttendance", view.viewEmployeeReportAttendance());
		assertEquals("00:45:00", view.getModel().getTotalBreakTime());
		// Deleting with only the attendance id removes every break row, leaving the table empty.
		assertEquals("deleteBreakTimeAttendance", run("deleteBreakTimeAttendance", "attendanceId", "" + attendance).deleteBreakTimeAttendance());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_attendance_break"));
	}

	@Test
	public void attendanceAndBreaksAreImportedFromCsv() throws Exception {
		// The CSV names employees by their employee code column, not by the numeric id, so the
		// code is read from the database first.
		String code = db.queryForObject("SELECT employee_id FROM employee WHERE id = 1", String.class);
		File csv = File.createTempFile("attendance", ".csv");
		Files.write(csv.toPath(), ("DATE,EMPLOYEE CODE,IN TIME,OUT TIME\n01/03/2024," + code + ",09:00,18:00\n02/03/2024,NOBODY,09:00,18:00\n")
				.getBytes(StandardCharsets.UTF_8));
		// Column positions are zero-based indexes into each row: date 0, code 1, in time 2, out
		// time 3. Dates are parsed as day/month/year and times as hours:minutes.
		AttendanceAction save = run("saveUploadAttendance", "uploadFileName", csv.getPath(), "uploadDate", "0", "uploadEmployeeCode", "1",
				"uploadInTime", "2", "uploadOutTime", "3", "customeDateFormate", "dd/MM/yyyy", "customeTimeFormate", "HH:mm");
		assertEquals("saveUploadAttendance", save.saveUploadAttendance());
		// The NOBODY row sets the general error and one per-row error. The matching row is still
		// stored: 01/03/2024 read as dd/MM/yyyy becomes 2024-03-01.
		assertEquals("File format not match ", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(" Employee code not exist", save.getModel().getUploadAttendanceError().get(0).getSystemErrorMessage());
		assertEquals("2024-03-01 09:00:00", db.queryForObject("SELECT CONCAT(attendance_date, ' ', in_time) FROM emp_attendance", String.class));

		// The break import rewrites the same temp file with a six-column layout for the same date
		// and employee code. Its Lunch break is stored as 13:00:00-13:40:00.
		Files.write(csv.toPath(), ("DATE,EMPLOYEE CODE,BREAK TYPE,OUT TIME,IN TIME,REMARK\n01/03/2024," + code + ",Lunch,13:00,13:40,ok\n")
				.getBytes(StandardCharsets.UTF_8));
		run("saveBreakUploadAttendance", "uploadFileName", csv.getPath(), "uploadDate", "0", "uploadEmployeeCode", "1", "uploadBreakType", "2",
				"uploadOutTime", "3", "uploadInTime", "4", "uploadRemark", "5", "customeDateFormate", "dd/MM/yyyy", "customeTimeFormate", "HH:mm")
				.saveBreakUploadAttendance();
		assertEquals("Attendance Break file uploaded successfully ", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals("13:00:00-13:40:00", db.queryForObject("SELECT CONCAT(out_time, '-', in_time) FROM emp_attendance_break", String.class));
		// The file is deleted before the last step. The upload is refused by its .txt file name
		// with a csv-format message.
		csv.delete();

		AttendanceAction notCsv = run("uploadCustomAttendance", "uploadFile", csv, "uploadFileFileName", "attendance.txt");
		assertEquals("uploadAttendance", notCsv.uploadCustomAttendance());
		assertEquals("File must be in .csv format", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void loginPunchRecordsTheInTimeOnceAndLogoutTheOutTimeOnce() {
		AttendanceDto punch = new AttendanceDto();
		punch.setId(1);
		punch.setBranchOfficeId(1);
		// The first login punch for the DTO with id 1 and branch 1 records the in-time. A second
		// punch returns true.
		attendanceService.loginAttendanceServiceTime(punch);
		assertTrue(attendanceService.loginAttendanceServiceTime(punch));
		AttendanceDto out = new AttendanceDto();
		out.setCreatedBy(1);
		// Logout for createdBy 1 returns false on the first call and true on the second. At the
		// end exactly one row holds both an in-time and an out-time.
		assertEquals(false, attendanceService.logoutAttendanceServiceOutTime(out));
		assertTrue(attendanceService.logoutAttendanceServiceOutTime(out));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_attendance WHERE in_time IS NOT NULL AND out_time IS NOT NULL"));
	}
}
