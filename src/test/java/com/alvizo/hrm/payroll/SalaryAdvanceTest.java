/*
 * Tests the salary advance flow through PayrollAction against the test database. An employee
 * applies for advances, then lists, views and edits them; an administrator lists them, approves
 * them in bulk and deletes one. start() sets up the organization fixture and a login, and adds a
 * payroll_template_employee row giving employee 1 a basic of 12000, which the view step reads
 * back. advance() finds an advance again by its amount, so every amount applied within one test is
 * distinct. The second test checks that bad input, periods over 30 days and rows forced to status
 * 2 send the user back instead of saving or deleting.
 */
package com.alvizo.hrm.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.PayrollAction;

/** Salary advance: the employee's application and the administrator's approval. */
public class SalaryAdvanceTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
		// The view step expects a basic of 12000, which matches this row for template 1 and
		// employee 1.
		db.update("INSERT INTO payroll_template_employee (payroll_template_id, emp_id, basic, branch_office_id) VALUES (1, 1, 12000, 1)");
	}

	/**
	 * Builds a save request for employee 1 but does not run it. The submit button label decides
	 * the result: "Save" gives saveAdvanceSalaryPayroll and "Save & New" gives
	 * saveAndNewAdvanceSalaryPayroll, as the first test asserts.
	 */
	private PayrollAction apply(int days, int amount, String button) {
		PayrollAction a = action("saveAdvanceSalaryPayroll");
		fill(a, "empId", 1, "applicationDate", "2024-03-05", "noOfDays", days, "advanceAmount", amount, "submitBtn", button);
		return a;
	}

	/**
	 * Reads an advance id back by its amount. Each amount applied within a test must be unique so
	 * that this lookup picks a single row.
	 */
	private int advance(int amount) {
		return db.queryForInt("SELECT id FROM payroll_advance_salary WHERE advance_amount = ?", amount);
	}

	@Test
	public void advanceIsAppliedListedOpenedEditedApprovedAndDeleted() {
		assertEquals("saveAdvanceSalaryPayroll", apply(10, 5000, "Save").saveAdvanceSalaryPayroll());
		assertEquals("saveAndNewAdvanceSalaryPayroll", apply(5, 2000, "Save & New").saveAdvanceSalaryPayroll());
		// first is the 10-day, 5000 advance and second is the 5-day, 2000 one.
		int first = advance(5000), second = advance(2000);

		PayrollAction mine = action("selectAdvanceSalaryListPayroll");
		// With an empty name and status "-1", the user's list returns both advances, and both are
		// still Pending right after applying.
		fill(mine, "page", 1, "rows", 10, "employeeName", "", "status", "-1");
		assertEquals("json", mine.selectAdvanceSalaryListPayroll());
		assertEquals(2, mine.getModel().getSelectAdvanceSalaryList().size());
		assertEquals("Pending", mine.getModel().getSelectAdvanceSalaryList().get(0).getStatus());

		PayrollAction view = action("viewAdvanceSalaryPayroll");
		fill(view, "id", first);
		assertEquals("viewAdvanceSalaryPayroll", view.viewAdvanceSalaryPayroll());
		// The third argument is the tolerance for the double comparison.
		assertEquals(12000, view.getModel().getBasic(), 0);

		PayrollAction edit = action("editAdvanceSalaryPayroll");
		fill(edit, "id", first);
		assertEquals("editAdvanceSalaryPayroll", edit.editAdvanceSalaryPayroll());
		assertEquals(10, edit.getModel().getNoOfDays());
		PayrollAction update = action("updateAdvanceSalaryPayroll");
		// The update changes the date, the days and the amount. The check below reads the new
		// amount of 6000 straight from the table.
		fill(update, "id", first, "empId", 1, "applicationDate", "2024-03-06", "noOfDays", 12, "advanceAmount", 6000);
		assertEquals("updateAdvanceSalaryPayroll", update.updateAdvanceSalaryPayroll());
		assertEquals(6000, db.queryForInt("SELECT advance_amount FROM payroll_advance_salary WHERE id = ?", first));

		PayrollAction all = action("selectAdvanceSalaryApproveListPayroll");
		// The approver's list takes the extra employeeRefId and employeeId filters; with an empty
		// value and 0 it still returns both advances.
		fill(all, "page", 1, "rows", 10, "employeeName", "", "status", "-1", "employeeRefId", "", "employeeId", 0);
		assertEquals("json", all.selectAdvanceSalaryApproveListPayroll());
		assertEquals(2, all.getModel().getSelectAdvanceSalaryList().size());
		PayrollAction report = action("selectAdvanceSalaryReportListPayroll");
		// Filtering the report on status "0" still returns both advances, since neither has been
		// approved yet.
		fill(report, "page", 1, "rows", 10, "employeeName", "", "status", "0", "employeeRefId", "");
		assertEquals("json", report.selectAdvanceSalaryReportListPayroll());
		assertEquals(2, report.getModel().getSelectAdvanceSalaryList().size());

		PayrollAction approve = action("updateMultipleAdvanceSalaryStatusPayroll");
		// statusIds is one comma-separated string, so a single request approves both advances.
		// statusId 1 must also stamp approve_date, which the count below checks.
		fill(approve, "statusIds", first + "," + second, "statusId", 1);
		assertEquals("updateMultipleAdvanceSalaryStatusPayroll", approve.updateMultipleAdvanceSalaryStatusPayroll());
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM payroll_advance_salary WHERE status = 1 AND approve_date IS NOT NULL"));

		PayrollAction reportView = action("viewAdvanceSalaryReportPayroll");
		fill(reportView, "id", second);
		assertEquals("viewAdvanceSalaryReportPayroll", reportView.viewAdvanceSalaryReportPayroll());
		// Status 1 shows in the report view as the text "Approve".
		assertEquals("Approve", reportView.getModel().getStatus());

		PayrollAction hold = action("updateMultipleAdvanceSalaryStatusPayroll");
		// The second advance is set back to status 0 before it is deleted; this test never tries
		// to delete it while it is approved.
		fill(hold, "statusIds", "" + second, "statusId", 0);
		hold.updateMultipleAdvanceSalaryStatusPayroll();
		PayrollAction delete = action("deleteAdvanceSalaryPayroll");
		fill(delete, "id", second);
		assertEquals("deleteAdvanceSalaryPayroll", delete.deleteAdvanceSalaryPayroll());
		// Only the edited first advance remains.
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM payroll_advance_salary"));
	}

	@Test
	public void invalidOrApprovedAdvancesAreRefused() {
		// Zero days and a zero amount each raise a field error, and the action returns to the add
		// form.
		PayrollAction none = apply(0, 0, "Save");
		assertEquals("addSalaryAdvancePayroll", none.saveAdvanceSalaryPayroll());
		assertTrue(none.getFieldErrors().containsKey("noOfDays"));
		assertTrue(none.getFieldErrors().containsKey("advanceAmount"));
		// 31 days breaks the 30-day limit with this exact message, while the 30-day application
		// below is accepted.
		PayrollAction tooLong = apply(31, 100, "Save");
		assertEquals("addSalaryAdvancePayroll", tooLong.saveAdvanceSalaryPayroll());
		assertEquals("The Apply Days Can't Greater Than 30 Days", tooLong.getFieldErrors().get("noOfDays").get(0));
		// Neither refused application stored a row.
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM payroll_advance_salary"));

		apply(30, 3000, "Save").saveAdvanceSalaryPayroll();
		int id = advance(3000);
		PayrollAction badUpdate = action("updateAdvanceSalaryPayroll");
		// A negative amount on update sends the user back to the edit form.
		fill(badUpdate, "id", id, "empId", 1, "noOfDays", 10, "advanceAmount", -5);
		assertEquals("editAdvanceSalaryPayroll", badUpdate.updateAdvanceSalaryPayroll());

		// Forcing every advance to status 2 makes both edit and delete refuse, redirect to the
		// admin page and set a session error.
		db.update("UPDATE payroll_advance_salary SET status = 2");
		PayrollAction edit = action("editAdvanceSalaryPayroll");
		fill(edit, "id", id);
		assertEquals("adminAdvancePayroll", edit.editAdvanceSalaryPayroll());
		assertEquals("Advance Salary Updation Can't Posible Here....", session.get("SESSION_ERROR_MESSAGE"));
		PayrollAction delete = action("deleteAdvanceSalaryPayroll");
		fill(delete, "id", id);
		assertEquals("adminAdvancePayroll", delete.deleteAdvanceSalaryPayroll());
		// The refused delete left the advance in place.
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM payroll_advance_salary"));
	}
}
