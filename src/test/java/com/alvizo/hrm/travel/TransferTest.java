/*
 * Drives the employee transfer workflow through TransferAction and EmployeeAction and checks the
 * stored rows after each step. The first test requests a move of employee 2 from location 1 to
 * location 2, sees it listed as Pending and edits it. It then switches to the receiving location,
 * answers with status 3 and checks that the employee row and the branch history move with it. The
 * second test checks the validation messages for both the request and the response, and that a
 * transfer still pending can be deleted. start() adds the second location, and request() builds
 * the shared request form.
 */
package com.alvizo.hrm.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.EmployeeAction;
import com.alvizo.hrm.action.TransferAction;

/** Transfers of an employee to another location, answered by the receiving location. */
public class TransferTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
		// Rows with id 1 already exist and are referenced elsewhere (departmentId 1, designationId
		// 1, authorizedByEmpId 1), so the second location and its department and type take id 2.
		db.update("INSERT INTO branch_office (id, organization_id, location_name) VALUES (2, 1, 'MUMBAI')");
		db.update("INSERT INTO department (id, branch_office_id, department_name) VALUES (2, 2, 'Sales')");
		db.update("INSERT INTO emp_type (id, branch_office_id, emp_type) VALUES (2, 2, 'PERMANENT')");
		// Bob starts at location 1, department 1, type 1. His create_date 2025-01-01 becomes the
		// from_date of the emp_branch_office row checked after acceptance, closed at the transfer
		// date 2026-04-01.
		db.update("INSERT INTO employee (id, branch_office_id, department_id, designation_id, employee_type_id, employee_id, first_name, last_name, create_date)"
				+ " VALUES (2, 1, 1, 1, 1, 'E2', 'Bob', 'Clerk', '2025-01-01 09:00:00')");
	}

	/**
	 * The extra pairs are filled after the defaults, so a repeated name replaces its default, e.g.
	 * transferEmpId "0" in the refusal test or transferReason "Bigger office" in the edit step.
	 */
	private TransferAction request(Object... extra) {
		TransferAction action = action("requestEmployeeTransfer");
		fill(action, "transferEmpId", "2", "departmentId", "1", "designationId", "1", "transferBranchOfficeId", "2",
				"transferDate", "2026-04-01", "transferReason", "New office", "submitButton", "Save");
		fill(action, extra);
		return action;
	}

	@Test
	public void transferIsRequestedEditedAndAcceptedByTheReceivingLocation() throws Exception {
		TransferAction create = action("createTransfer");
		fill(create);
		assertEquals("createTransfer", create.createTransfer());
		assertEquals("MUMBAI", create.getModel().getBranchOfficeMap().get(2));
		// submitButton "Save" returns saveCreateTransfer, while "Save & New" returns
		// saveAndNewCreateTransfer. The new row has status 1, which the list shows as "Pending".
		assertEquals("saveCreateTransfer", request().requestEmployeeTransfer());
		int id = db.queryForInt("SELECT id FROM emp_transfer WHERE emp_id = 2 AND from_branch_office_id = 1 AND to_branch_office_id = 2 AND status = 1");

		TransferAction list = action("listOfEmployeeTransfer");
		fill(list, "rows", "10", "page", "1");
		list.listOfEmployeeTransfer();
		assertEquals("Pending", list.getModel().getTransferList().get(0).getTransferStatus());

		TransferAction edit = action("editEmployeeTransfer");
		fill(edit, "transferId", String.valueOf(id));
		assertEquals("editEmployeeTransfer", edit.editEmployeeTransfer());
		assertEquals("New office", edit.getModel().getTransferReason());
		assertEquals("MUMBAI", edit.getModel().getBranchOfficeMap().get(2));
		// With transferId set, the same requestEmployeeTransfer updates the existing row and
		// returns redirectViewTransfer instead of saveCreateTransfer.
		assertEquals("redirectViewTransfer", request("transferId", String.valueOf(id), "transferReason", "Bigger office").requestEmployeeTransfer());
		assertEquals("Bigger office", db.queryForObject("SELECT transfer_reason FROM emp_transfer WHERE id = ?", String.class, id));

		// After moving the session to location 2, opening the same transfer returns the response
		// form, actionEmployeeTransferRequest, loaded with location 2's employee types.
		EmployeeAction change = action("changeLocationEmployee");
		fill(change, "branchOfficeId", "2");
		change.changeLocationEmployee();
		TransferAction open = action("editEmployeeTransfer");
		fill(open, "transferId", String.valueOf(id));
		assertEquals("actionEmployeeTransferRequest", open.editEmployeeTransfer());
		assertEquals("PERMANENT", open.getModel().getEmployeeTypeMap().get(2));
		TransferAction answer = action("responseEmployeeTransfer");
		// relieveDate and empCreateDate are passed back exactly as the opened model supplied them.
		// Status 3 with department 2 and type 2 moves the employee row to those values.
		fill(answer, "transferId", String.valueOf(id), "transferEmpId", "2", "relieveDate", open.getModel().getRelieveDate(),
				"empCreateDate", open.getModel().getEmpCreateDate(), "transferResponseStatusId", "3", "authorizedByEmpId", "1",
				"reportingDate", "2026-04-03", "departmentId", "2", "departmentName", "Sales", "designationId", "1",
				"designationName", "Administrator", "employeeTypeId", "2", "note", "Welcome");
		assertEquals("redirectViewTransfer", answer.responseEmployeeTransfer());
		assertEquals(3, db.queryForInt("SELECT status FROM emp_transfer WHERE id = ?", id));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM employee WHERE id = 2 AND branch_office_id = 2 AND department_id = 2 AND employee_type_id = 2"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_branch_office WHERE emp_id = 2 AND branch_office_id = 2 AND from_date = '2025-01-01' AND to_date = '2026-04-01'"));

		// an answered transfer can no longer be deleted
		session.put("SESSION_LOCATION", 1);
		// The delete is attempted from the requesting location, and it fails only because the row
		// was answered; the pending row in the second test is removed the same way.
		TransferAction delete = action("deleteRequestTransfer");
		fill(delete, "transferId", String.valueOf(id));
		assertEquals("redirectViewTransfer", delete.deleteRequestTransfer());
		assertEquals("Transfer updation/deletion failed.", session.get("SESSION_ERROR_MESSAGE"));
		TransferAction report = action("employeeReportTransfer");
		fill(report, "rows", "10", "page", "1");
		report.employeeReportTransfer();
		assertEquals("Bob Clerk", report.getModel().getTransferList().get(0).getEmployeeName());
	}

	@Test
	public void missingFieldsAreRefusedAndAPendingTransferIsDeleted() throws Exception {
		// Both missing fields add messages under the single key userError, and the location map is
		// still filled so the form can be shown again.
		TransferAction invalid = request("transferEmpId", "0", "transferReason", "");
		assertEquals("inValidCreateTransfer", invalid.requestEmployeeTransfer());
		assertTrue(invalid.getFieldErrors().get("userError").contains("The Employee Name is required"));
		assertTrue(invalid.getFieldErrors().get("userError").contains("The Transfer Reason is required"));
		assertEquals("MUMBAI", invalid.getModel().getBranchOfficeMap().get(2));

		assertEquals("saveAndNewCreateTransfer", request("submitButton", "Save & New").requestEmployeeTransfer());
		// This unfiltered query expects exactly one row, the one just saved; the refused request
		// above is expected to store nothing.
		int id = db.queryForInt("SELECT id FROM emp_transfer");
		// The response is made from location 2 with no authorizer, no employee type and an empty
		// reportingDate, so it returns to the response form with messages.
		session.put("SESSION_LOCATION", 2);
		TransferAction answer = action("responseEmployeeTransfer");
		fill(answer, "transferId", String.valueOf(id), "transferEmpId", "2", "transferResponseStatusId", "3", "reportingDate", "");
		assertEquals("actionEmployeeTransferRequest", answer.responseEmployeeTransfer());
		assertTrue(answer.getFieldErrors().get("userError").contains("The Authorized By Valid Name is required"));
		assertTrue(answer.getFieldErrors().get("userError").contains("The Employee Type is required"));

		// Switching back to the requesting location, the still pending transfer is deleted and the
		// table ends empty.
		session.put("SESSION_LOCATION", 1);
		TransferAction delete = action("deleteRequestTransfer");
		fill(delete, "transferId", String.valueOf(id));
		delete.deleteRequestTransfer();
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_transfer"));
	}
}
