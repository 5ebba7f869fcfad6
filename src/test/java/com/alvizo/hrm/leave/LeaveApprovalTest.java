/*
 * Tests leave approval, cancellation and encashment on top of LeaveTestCase. There, run yields a
 * LeaveAction holding the given values, and the test calls its method, while apply files an
 * application. Before each test an earned leave type is attached to the designation. The balance
 * checks expect 2 days for each month of the year so far. changeStatus routes a status id to one
 * of three status methods by action name, and balance reads the first row of the balance list.
 */
package com.alvizo.hrm.leave;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.action.LeaveAction;
import com.alvizo.hrm.dto.LeaveDto;

/** Approval and cancellation of applications, balances, carry-forward and encashment. */
public class LeaveApprovalTest extends LeaveTestCase {

	private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	/**
	 * Calendar.MONTH counts from 0, so 1 is added to get 1 for January through 12.
	 */
	private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
	private int leaveDesignation;

	@Before
	public void earnedLeave() {
		leaveDesignation = leaveForDesignation("Earned", "1", "6");
	}

	/**
	 * Any action name other than the first two falls through to changeStatusEncashmentLeave.
	 */
	private void changeStatus(String action, int id, int status) {
		LeaveAction change = run(action, "leaveStatusAppId", "" + id, "leaveStatusId", "" + status, "leaveRemark", "ok");
		if (action.equals("changeStatusEmployeeLeave")) {
			change.changeStatusEmployeeLeave();
		} else if (action.equals("changeStatuApprovalCancelLeave")) {
			change.changeStatuApprovalCancelLeave();
		} else {
			change.changeStatusEncashmentLeave();
		}
	}

	private LeaveDto balance() {
		LeaveAction list = run("employeeListBalanceLeave", "rows", "10", "page", "1");
		assertEquals("json", list.employeeListBalanceLeave());
		return list.getModel().getLeaveBalanceList().get(0);
	}

	@Test
	public void approvalChangesTheStatusOnceAndTakesTheDaysOffTheBalance() {
		// The 0 is the delta of the double comparison, so the balance must match exactly, e.g. 10
		// in month 5.
		assertEquals(month * 2, balance().getLeaveBalance(), 0);
		// A one-day application for today with day value 2. The assertion after approval expects
		// it to take 0.5 off the balance.
		int id = apply(leaveDesignation, today, today, new String[] { today }, new String[] { "2" });
		changeStatus("changeStatusEmployeeLeave", id, 1);
		assertEquals("Status has changed successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT leave_status FROM leave_application"));
		// A second change of an application already approved is refused with Already Changed.
		changeStatus("changeStatusEmployeeLeave", id, 3);
		assertEquals("Already Changed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(month * 2 - 0.5, balance().getLeaveBalance(), 0);
		LeaveAction report = run("employeeApprovalReportLeave", "rows", "10", "page", "1");
		report.employeeApprovalReportLeave();
		assertEquals(1, report.getRecords());
		// An approved application cannot be deleted; the refusal arrives as the session error.
		run("deleteApplicationLeave", "id", "" + id).deleteApplicationLeave();
		assertEquals("Leave can't be deleted as it has been approved.", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void cancellationIsRequestedForAPendingApplicationAndApprovedOnce() {
		int id = apply(leaveDesignation, "2030-01-08", "2030-01-08", new String[] { "2030-01-08" }, new String[] { "3" });
		// Cancelling a pending application sets leave_status 4, which the approver list shows as
		// Cancel Pending. A second cancel request is refused.
		assertEquals("cancelRequestForLeave", run("cancelRequestForLeave", "id", "" + id).cancelRequestForLeave());
		assertEquals(4, db.queryForInt("SELECT leave_status FROM leave_application"));
		run("cancelRequestForLeave", "id", "" + id).cancelRequestForLeave();
		assertEquals("Leave has been canceled", session.get("SESSION_ERROR_MESSAGE"));
		LeaveAction requests = run("approveListEmployeeLeave", "rows", "10", "page", "1");
		requests.approveListEmployeeLeave();
		assertEquals("Cancel Pending", requests.getModel().getApproveLeaveList().get(0).getLeaveStatus());
		// Status 5 approves the cancellation once; repeating it gives Already Approve.
		changeStatus("changeStatuApprovalCancelLeave", id, 5);
		assertEquals("Successfully Approved", session.get("SESSION_SUCCESS_MESSAGE"));
		changeStatus("changeStatuApprovalCancelLeave", id, 5);
		assertEquals("Already Approve", session.get("SESSION_ERROR_MESSAGE"));

		int approved = apply(leaveDesignation, "2030-01-09", "2030-01-09", new String[] { "2030-01-09" }, new String[] { "3" });
		// Once approved with status 1, the application can no longer be cancelled.
		changeStatus("changeStatusEmployeeLeave", approved, 1);
		run("cancelRequestForLeave", "id", "" + approved).cancelRequestForLeave();
		assertEquals("Leave has been approved so can not be canceled.", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void carriedForwardDaysAreEncashedOnceAMonthAndApproved() {
		LeaveAction carry = run("listOfCarryForwardLeave", "rows", "10", "page", "1");
		assertEquals("listOfCarryForwardLeave", carry.listOfCarryForwardLeave());
		// Carried-forward days are expected at 2 for each earlier month, (month - 1) * 2, so month
		// 5 gives 8.
		assertEquals((month - 1) * 2, carry.getModel().getLeaveCarryForwordList().get(0).getCarryForwardDays(), 0);
		LeaveAction types = run("encashmentTypeByEmployeeIdLeave");
		types.encashmentTypeByEmployeeIdLeave();
		int typeId = types.getModel().getEncashmentLeaveList().get(0).getLeaveTypeId();
		assertEquals((month - 1) * 2, types.getModel().getEncashmentLeaveList().get(0).getLeftDays(), 0);

		// Asking 3 days against a balance of 2 returns createEncashLeave, with the error under
		// userError.
		LeaveAction tooMany = run("saveEncashLeave", "leaveTypeId", "" + typeId, "encashDays", "3", "balanceEncashDays", "2",
				"encashApplicationDate", today, "submitBtn", "Save");
		assertEquals("createEncashLeave", tooMany.saveEncashLeave());
		assertEquals("Days encash will be less then Balance Encash Days.", tooMany.getFieldErrors().get("userError").get(0));
		LeaveAction save = run("saveEncashLeave", "leaveTypeId", "" + typeId, "encashDays", "1", "balanceEncashDays", "2",
				"encashApplicationDate", today, "submitBtn", "Save");
		assertEquals("saveEncashLeave", save.saveEncashLeave());
		int id = db.queryForInt("SELECT id FROM leave_encashment");
		// A second application while one exists is refused with the already-applied message.
		run("saveEncashLeave", "leaveTypeId", "" + typeId, "encashDays", "1", "balanceEncashDays", "2", "encashApplicationDate", today,
				"submitBtn", "Save").saveEncashLeave();
		assertEquals("Application already applied for leave encashment", session.get("SESSION_ERROR_MESSAGE"));
		LeaveAction list = run("encashmentListLeave", "rows", "10", "page", "1");
		list.encashmentListLeave();
		assertEquals("Pending", list.getModel().getEncashmentLeaveList().get(0).getEncashmentLeaveStatus());
		assertEquals("createEncashLeave", run("createEncashLeave", "id", "" + id).createEncashLeave());
		// With id set, the save updates the pending row to 2 days and returns encashmentLeave.
		assertEquals("encashmentLeave", run("saveEncashLeave", "id", "" + id, "leaveTypeId", "" + typeId, "encashDays", "2",
				"balanceEncashDays", "2").saveEncashLeave());
		assertEquals(2, db.queryForInt("SELECT encashed_days FROM leave_encashment"));

		changeStatus("changeStatusEncashmentLeave", id, 1);
		assertEquals(1, db.queryForInt("SELECT encashment_status FROM leave_encashment"));
		// Approving 2 encashed days leaves the balance at month * 2 - 2.
		assertEquals(month * 2 - 2, balance().getLeaveBalance(), 0);
		// An approved encashment cannot be deleted, and opening it returns encashmentLeave instead
		// of the create form.
		run("deleteEncashLeave", "id", "" + id).deleteEncashLeave();
		assertEquals("Encashment application has been approved", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("encashmentLeave", run("createEncashLeave", "id", "" + id).createEncashLeave());
	}
}
