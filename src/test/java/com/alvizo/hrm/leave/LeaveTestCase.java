/*
 * Gives the leave tests a logged-in session on a set-up organisation and builds the data they
 * start from. The run and type helpers only create and fill an action; the caller invokes the
 * action method. Other helpers save a leave type and assign it to designation 1, apply for
 * employee 1, give employee 1 a week-day shift, or save a holiday. Each returns the new row's id,
 * which it reads back from the database.
 */
package com.alvizo.hrm.leave;

import static org.junit.Assert.assertEquals;

import org.junit.Before;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.LeaveAction;
import com.alvizo.hrm.action.LeaveTypeAction;

/** Logs in on a set-up organisation, and makes the leave types, holidays and applications the leave tests start from. */
public abstract class LeaveTestCase extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Parameters are alternating names and values, given as strings or string arrays. run and type
	 * differ only in the action class they return.
	 */
	LeaveAction run(String name, Object... params) {
		LeaveAction action = action(name);
		fill(action, params);
		return action;
	}

	LeaveTypeAction type(String name, Object... params) {
		LeaveTypeAction action = action(name);
		fill(action, params);
		return action;
	}

	/** A leave type with the given policies, assigned to the first designation at two days a month; returns leave_designtion.id. */
	int leaveForDesignation(String name, String... policies) {
		// Name is the lookup key below, so it has to be unique among leave types.
		LeaveTypeAction type = type("saveLeaveType", "leaveName", name, "leaveDescription", "", "leaveCategoryId", "1",
				"policyList", policies, "submitBtn", "Save");
		assertEquals("saveLeaveType", type.saveLeaveType());
		int typeId = db.queryForInt("SELECT id FROM leave_type WHERE leave_name = ?", name);
		LeaveAction assign = run("saveAssignDetailLeave", "leaveId", "" + typeId, "departmentId", "1", "designationId", "1",
				"numberOfDay", "2", "submitBtn", "Save");
		assertEquals("saveAssignDetailLeave", assign.saveAssignDetailLeave());
		// Assumes the type has a single assignment, which holds because a second one to the same
		// designation is refused.
		return db.queryForInt("SELECT id FROM leave_designtion WHERE leave_type_id = ?", typeId);
	}

	/** Applies for the first employee, as HR does; returns the application id. */
	int apply(int leaveDesignation, String from, String to, String[] days, String[] dayTypes) {
		// The leave type is taken from the assignment, so callers pass only the assignment id.
		int typeId = db.queryForInt("SELECT leave_type_id FROM leave_designtion WHERE id = ?", leaveDesignation);
		// leaveDays is the number of listed dates, so a half-day entry still counts as one. The
		// application date equals the from date.
		LeaveAction save = run("saveApplicationLeave", "employeeId", "1", "leaveTypeId", "" + typeId, "leaveDesignationId", "" + leaveDesignation,
				"applicationDate", from, "fromDate", from, "toDate", to, "leaveReason", "", "leaveDays", "" + days.length,
				"leaveDateList", days, "leaveDayTypeList", dayTypes, "submitBtn", "Save");
		assertEquals("saveApplicationLeave", save.saveApplicationLeave());
		// MAX(id) picks the newest application, assuming ids increase with each insert.
		return db.queryForInt("SELECT MAX(id) FROM leave_application");
	}

	/** The first employee works a Monday-to-Friday shift. */
	void workShift() {
		// Flags 1 for mon to fri and 0 for sat and sun set the week-offs the working-day checks
		// depend on.
		db.update("INSERT INTO office_work_shift (shift_name, start_time, end_time, mon, tue, wed, thu, fri, sat, sun, branch_office_id)"
				+ " VALUES ('General', '09:00', '18:00', 1, 1, 1, 1, 1, 0, 0, 1)");
		// Shift id 1 is the row inserted just above, which holds only when office_work_shift
		// starts empty.
		db.update("INSERT INTO emp_shift (emp_id, shift_id, assign_date, created_date) VALUES (1, 1, CURDATE(), NOW())");
		db.update("UPDATE employee SET emp_shift_id = 1 WHERE id = 1");
	}

	int saveHoliday(String name, String from, String to) {
		// numberOfDay is always 1. The stored dates come from the from-to range.
		LeaveAction save = run("saveHolidayLeave", "holidayName", name, "holidayFromDate", from, "holidayToDate", to,
				"numberOfDay", "1", "holidayDescription", "", "submitBtn", "Save");
		assertEquals("insertHolidayLeave", save.saveHolidayLeave());
		return db.queryForInt("SELECT id FROM leave_holiday_list WHERE leave_holiday_name = ?", name);
	}
}
