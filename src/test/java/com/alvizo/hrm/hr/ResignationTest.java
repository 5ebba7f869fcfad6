/*
 * Tests the resignation flow through ResignationAction. Logged-in employee 1 sends, lists, edits
 * and cancels its own request, and HR answers a request sent for employee 2, which marks that
 * employee as resigned. The set-up inserts employee 2 directly next to the organization's employee
 * 1. send fills a valid request with fixed dates and a 30-day notice, which tests override.
 * Successful sends and several self-service actions return redirectViewEmployeeResignation, with
 * failures reported through the session error message.
 */
package com.alvizo.hrm.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.ResignationAction;
import com.alvizo.hrm.dto.ResignationDto;

/** Resignations: the employee's request, HR's answer and its effect on the employee. */
public class ResignationTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
		// Employee 2 is inserted directly, with the names the left report shows as Bob Clerk.
		db.update("INSERT INTO employee (id, branch_office_id, department_id, designation_id, employee_type_id, employee_id, first_name, last_name)"
				+ " VALUES (2, 1, 1, 1, 1, 'E2', 'Bob', 'Clerk')");
	}

	private ResignationAction send(Object... extra) {
		ResignationAction action = action("sendResignation");
		fill(action, "intimationDate", "2026-01-05", "resignationDate", "2026-02-05", "noticePeriod", "30", "resignationReason", "Moving");
		fill(action, extra);
		return action;
	}

	@Test
	public void employeeSendsEditsAndCancelsOwnPendingResignation() {
		assertEquals("redirectViewEmployeeResignation", send().sendResignation());
		// A new request is stored with status 1, which the list shows as Pending.
		int id = db.queryForInt("SELECT id FROM emp_resignation WHERE emp_id = 1 AND status = 1");

		ResignationAction list = action("listOfSelfResignation");
		fill(list, "resignationStatusId", "-1", "rows", "10", "page", "1");
		assertEquals("jsonList", list.listOfSelfResignation());
		assertEquals("Pending", ((ResignationDto) list.getModel()).getResignationList().get(0).getResignationStatus());

		ResignationAction edit = action("editRequestResignation");
		fill(edit, "id", String.valueOf(id));
		assertEquals("editEmployeeResignation", edit.editRequestResignation());
		assertEquals("Moving", ((ResignationDto) edit.getModel()).getResignationReason());
		// Sending again with the id updates the same row, raising the notice period to 45.
		assertEquals("redirectViewEmployeeResignation", send("id", String.valueOf(id), "noticePeriod", "45").sendResignation());
		assertEquals(45, db.queryForInt("SELECT notice_period FROM emp_resignation WHERE id = ?", id));

		ResignationAction cancel = action("cancelRequestResignation");
		fill(cancel, "id", String.valueOf(id));
		assertEquals("redirectViewEmployeeResignation", cancel.cancelRequestResignation());
		// Cancelling sets the request's status to 0.
		assertEquals(0, db.queryForInt("SELECT status FROM emp_resignation WHERE id = ?", id));
		// a cancelled request is no longer open to editing
		ResignationAction again = action("editRequestResignation");
		fill(again, "id", String.valueOf(id));
		assertEquals("redirectViewEmployeeResignation", again.editRequestResignation());
		assertEquals("Resignation status operation failed.", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void hrAcceptsAnotherEmployeesResignationAndMarksTheEmployee() {
		// empId 2 sends the request for an employee other than the logged-in one.
		assertEquals("redirectViewEmployeeResignation", send("empId", "2").sendResignation());
		int id = db.queryForInt("SELECT id FROM emp_resignation WHERE emp_id = 2");

		ResignationAction list = action("listOfAllResignation");
		fill(list, "resignationStatusId", "-1", "rows", "10", "page", "1");
		list.listOfAllResignation();
		assertEquals(1, ((ResignationDto) list.getModel()).getResignationList().size());

		ResignationAction open = action("editSelectedResignation");
		fill(open, "id", String.valueOf(id));
		assertEquals("editResignation", open.editSelectedResignation());
		ResignationAction answer = action("responseSelectedResignation");
		// Status 3 accepts it: the request takes status 3 and the employee row gets emp_is_resign
		// 1.
		fill(answer, "id", String.valueOf(id), "employeeId", "2", "resignationStatusId", "3");
		assertEquals("viewResignation", answer.responseSelectedResignation());
		assertEquals(3, db.queryForInt("SELECT status FROM emp_resignation WHERE id = ?", id));
		assertEquals(1, db.queryForInt("SELECT emp_is_resign FROM employee WHERE id = 2"));

		ResignationAction left = action("employeeLeftReportResignation");
		fill(left, "rows", "10", "page", "1");
		left.employeeLeftReportResignation();
		assertEquals("Bob Clerk", ((ResignationDto) left.getModel()).getResignationList().get(0).getEmployeeName());

		// an accepted resignation cannot be answered again
		ResignationAction reopen = action("editSelectedResignation");
		fill(reopen, "id", String.valueOf(id));
		assertEquals("viewResignation", reopen.editSelectedResignation());
		assertEquals("Can not change status ", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void emptyReasonAndDatesAreRefused() {
		ResignationAction action = send("resignationReason", " ", "resignationDate", "");
		assertEquals("createResignation", action.sendResignation());
		// The blank reason and the empty resignation date each add one userError message, two in
		// all, and nothing is stored.
		assertEquals(2, action.getFieldErrors().get("userError").size());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_resignation"));
	}
}
