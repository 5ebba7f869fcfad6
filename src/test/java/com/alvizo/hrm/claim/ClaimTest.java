/*
 * Tests the claim workflow through one action class. It covers claim types, definitions that give
 * a department and designation a maximum amount, employee applications against a definition,
 * status changes and payments made in parts. Helpers build actions with default field values, and
 * a test overrides them by passing more name/value pairs, which are filled after the defaults. Ids
 * are read back with SQL after each save and passed on, so a type must exist before a definition
 * and a definition before an application. The guards checked here forbid deleting or changing a
 * parent while a child refers to it.
 */
package com.alvizo.hrm.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.EmployeeClaimAction;
import com.alvizo.hrm.dto.EmployeeClaimDto;

/** Claim types, claim limits per department and designation, applications, approval and payment. */
public class ClaimTest extends HrmTestCase {

	/**
	 * Every test needs the organization's department 1 and designation 1 and the logged-in
	 * employee 1, the employee the applications are filed for.
	 */
	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private EmployeeClaimAction claimAction(String name, Object... values) {
		EmployeeClaimAction action = action(name);
		fill(action, values);
		return action;
	}

	/**
	 * Runs the named method by name and returns its result name, for steps where only the result
	 * and the side effects matter.
	 */
	private String call(String name, Object... values) {
		return invoke(claimAction(name, values), name);
	}

	/**
	 * Definition defaults: the first claim type by id, department 1 Administration, designation 1
	 * Administrator, limit 1000. The extra pairs are filled afterwards and so override any
	 * default.
	 */
	private EmployeeClaimAction definition(Object... extra) {
		EmployeeClaimAction action = claimAction("saveEmpClaim", "claimId", String.valueOf(db.queryForInt("SELECT MIN(id) FROM claim")),
				"claimName", "FUEL", "claimDepartmentId", "1", "departmnetName", "Administration", "designationId", "1", "jobTitle",
				"Administrator", "maxLimit", "1000", "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	/**
	 * Creates the Fuel type and one definition, then returns the only claim_designation id. This
	 * works because each test starts with no definitions.
	 */
	private int claimDesignation() {
		call("saveEmpClmTypeClaim", "claimName", "Fuel", "description", "Fuel bills", "submitBtn", "Save");
		definition().saveEmpClaim();
		return db.queryForInt("SELECT id FROM claim_designation");
	}

	/**
	 * Application defaults: 600 against a 1000 limit with nothing claimed before (claimTotalAmt
	 * 0). The extras override these, as with a definition.
	 */
	private EmployeeClaimAction application(int claimDesignationId, Object... extra) {
		EmployeeClaimAction action = claimAction("saveEmployeeApplicationClaim", "claimDesignationId", String.valueOf(claimDesignationId),
				"maxLimit", "1000", "claimTotalAmt", "0", "departmentId", "1", "claimAmt", "600", "paymentDate", "2026-05-10",
				"description", "May fuel", "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	@Test
	public void claimTypesAndDefinitionsAreSavedEditedAndGuarded() {
		assertEquals("saveEmpClmTypeClaim", call("saveEmpClmTypeClaim", "claimName", "Fuel", "description", "Fuel bills", "submitBtn", "Save"));
		// Save returns the saved result and Save & New the add result; an empty description is
		// accepted.
		assertEquals("addEmpClmTypeClaim", call("saveEmpClmTypeClaim", "claimName", "Food", "description", "", "submitBtn", "Save & New"));
		// "fuel " in lower case with a trailing space is still a duplicate of Fuel. The SQL below
		// shows names are stored in upper case, for example Food as FOOD.
		EmployeeClaimAction duplicate = claimAction("saveEmpClmTypeClaim", "claimName", "fuel ", "submitBtn", "Save");
		assertEquals("addEmpClmTypeClaim", duplicate.saveEmpClmTypeClaim());
		assertEquals("Component Type alredy exists.", duplicate.getFieldErrors().get("userError").get(0));
		int food = db.queryForInt("SELECT id FROM claim WHERE claim_name = 'FOOD'");
		EmployeeClaimAction types = claimAction("selectEmpClmTypeListClaim", "rows", "10", "page", "1");
		types.selectEmpClmTypeListClaim();
		assertEquals(2, types.getModel().getEmpClmTypeList().size());
		assertEquals("editEmpClmTypeClaim", call("editEmpClmTypeClaim", "id", String.valueOf(food)));
		assertEquals("updateEmpClmTypeClaim", call("updateEmpClmTypeClaim", "id", String.valueOf(food), "claimName", "Meals", "description", "x"));
		// Renaming Meals to Fuel is refused and returns to the edit page.
		EmployeeClaimAction clash = claimAction("updateEmpClmTypeClaim", "id", String.valueOf(food), "claimName", "Fuel");
		assertEquals("editEmpClmTypeClaim", clash.updateEmpClmTypeClaim());
		assertEquals("Component Type already exixt.", clash.getFieldErrors().get("userError").get(0));

		assertEquals("saveEmpClaim", definition().saveEmpClaim());
		// The same type, department and designation a second time is refused.
		EmployeeClaimAction again = definition("submitBtn", "Save & New");
		assertEquals("addEmpClaim", again.saveEmpClaim());
		assertEquals("Claim Name is already exist.", again.getFieldErrors().get("userError").get(0));
		// An empty department name, limit 0 and designation 0 each add a field error; the
		// designation error is keyed under jobTitle.
		EmployeeClaimAction invalid = definition("departmnetName", "", "maxLimit", "0", "designationId", "0");
		assertEquals("addEmpClaim", invalid.saveEmpClaim());
		assertTrue(invalid.getFieldErrors().containsKey("departmnetName"));
		assertTrue(invalid.getFieldErrors().containsKey("maxLimit"));
		assertTrue(invalid.getFieldErrors().containsKey("jobTitle"));
		int id = db.queryForInt("SELECT id FROM claim_designation WHERE department_id = 1 AND designation_id = 1 AND claim_max_limit = 1000");

		EmployeeClaimAction list = claimAction("selectEmpListClaim", "rows", "10", "page", "1");
		list.selectEmpListClaim();
		assertEquals("Administration", list.getModel().getEmployeeClaimList().get(0).getDepartmnetName());
		assertEquals("viewEmpRecordClaim", call("viewEmpRecordClaim", "id", String.valueOf(id)));
		// Editing reuses the definition defaults with the id and a new limit of 2000.
		assertEquals("editEmpRecoredClaim", definition("id", String.valueOf(id), "maxLimit", "2000").editEmpRecoredClaim());
		assertEquals(2000, db.queryForInt("SELECT claim_max_limit FROM claim_designation WHERE id = ?", id));
		assertEquals("showEmpRecoredClaim", call("showEmpRecoredClaim", "id", String.valueOf(id)));

		// a claim type with a definition is kept; a definition without applications goes
		assertEquals("deleteEmpClmTypeClaim", call("deleteEmpClmTypeClaim", "id", String.valueOf(db.queryForInt("SELECT id FROM claim WHERE claim_name = 'FUEL'"))));
		assertEquals("Claim Type is assigned.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("deleteEmpClaim", call("deleteEmpClaim", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM claim_designation"));
		// Food was never used by a definition, so it is removed and only Fuel remains.
		assertEquals("deleteEmpClmTypeClaim", call("deleteEmpClmTypeClaim", "id", String.valueOf(food)));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM claim"));
	}

	@Test
	public void applicationsStayWithinTheLimitAndLockTheirDefinition() throws Exception {
		int cd = claimDesignation();
		// An empty name lists the definitions on offer; the first entry is the one just made, with
		// its 1000 limit.
		EmployeeClaimAction lookup = claimAction("autocompleteTypeClaim", "claimName", "");
		assertEquals("json", lookup.autocompleteTypeClaim());
		EmployeeClaimDto offered = lookup.getModel().getEmployeeClaimTypeList().get(0);
		assertEquals(cd, offered.getId());
		assertEquals(1000f, offered.getMaxLimit(), 0.001);

		// The attached bill is a small temp file sent under the name bill.pdf, and the saved
		// application keeps a stored path in upload_file.
		File bill = File.createTempFile("bill", ".pdf");
		Files.write(bill.toPath(), "bill".getBytes());
		assertEquals("saveEmployeeApplicationClaim", application(cd, "emplClaimDoc", bill, "emplClaimDocFileName", "bill.pdf").saveEmployeeApplicationClaim());
		// A new application is saved with the whole 600 pending and status 0.
		int id = db.queryForInt("SELECT id FROM claim_emp_application WHERE employee_id = 1 AND claim_amt = 600 AND pending_amt = 600 AND claim_status = 0");
		EmployeeClaimAction total = claimAction("empTotalAmountTypeClaim", "claimDesignationId", String.valueOf(cd));
		total.empTotalAmountTypeClaim();
		assertEquals(600f, total.getModel().getClaimTotalAmt(), 0.001);

		// 600 already claimed plus 500 = 1100 exceeds the 1000 limit, so claimTotalAmt is flagged.
		// 1500 alone also exceeds the limit, and its empty description is flagged too. Neither
		// application is stored.
		EmployeeClaimAction overTotal = application(cd, "claimAmt", "500", "claimTotalAmt", "600");
		assertEquals("createApplicationClaim", overTotal.saveEmployeeApplicationClaim());
		assertTrue(overTotal.getFieldErrors().containsKey("claimTotalAmt"));
		EmployeeClaimAction overLimit = application(cd, "claimAmt", "1500", "description", "");
		assertEquals("createApplicationClaim", overLimit.saveEmployeeApplicationClaim());
		assertTrue(overLimit.getFieldErrors().containsKey("claimAmt"));
		assertTrue(overLimit.getFieldErrors().containsKey("description"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM claim_emp_application"));

		EmployeeClaimAction list = claimAction("selectEmpApplicationListClaim", "rows", "10", "page", "1");
		list.selectEmpApplicationListClaim();
		assertEquals("Pending", list.getModel().getEmpClaimAppList().get(0).getClaimStatus());
		EmployeeClaimAction open = claimAction("showEmpApplicationRecordByIdClaim", "id", String.valueOf(id));
		assertEquals("showEmpApplicationRecordByIdClaim", open.showEmpApplicationRecordByIdClaim());
		String file = open.getModel().getUploadFile();
		// The update passes the earlier file path back unchanged and raises the amount to 700.
		assertEquals("updateEmployeeApplicationClaim", application(cd, "id", String.valueOf(id), "claimAmt", "700", "uploadFile", file)
				.updateEmployeeApplicationClaim());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM claim_emp_application WHERE id = ? AND claim_amt = 700 AND upload_file = ?", id, file));
		EmployeeClaimAction download = claimAction("downloadEmployeeApplicationClaim", "documentFilePath", file);
		// Download opens the stored path; the stream is closed here so the file is not left open.
		download.downloadEmployeeApplicationClaim();
		assertNotNull(download.getFileInputStream());
		download.getFileInputStream().close();

		// With an application filed, the definition view and the definition delete are both
		// refused. The application itself is still pending and can be deleted.
		assertEquals("viewEmpClaim", call("viewEmpRecordClaim", "id", String.valueOf(cd)));
		assertEquals("Claim updation failed.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("deleteEmpClaim", call("deleteEmpClaim", "id", String.valueOf(cd)));
		assertEquals(" Claim Application is assigned to employee", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("deleteEmployeeAppicationClaim", call("deleteEmployeeAppicationClaim", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM claim_emp_application"));
	}

	@Test
	public void approvedClaimIsPaidInPartsUntilNothingIsPending() {
		int cd = claimDesignation();
		application(cd).saveEmployeeApplicationClaim();
		int id = db.queryForInt("SELECT id FROM claim_emp_application");
		// With these filter values the approval list holds the one application.
		EmployeeClaimAction approvals = claimAction("selectEmpApprovalListClaim", "employeeRefId", "", "employeeId", "0", "claimStatusId", "-1",
				"rows", "10", "page", "1");
		approvals.selectEmpApprovalListClaim();
		assertEquals(1, approvals.getModel().getEmpApprovalList().size());
		assertEquals("viewEmpApproveRecordByIdClaim", call("viewEmpApproveRecordByIdClaim", "id", String.valueOf(id)));
		// held without a message, then approved
		call("updateMultipleClmStatusClaim", "claimStatusIds", String.valueOf(id), "claimStatusId", "2", "message", "");
		assertEquals(2, db.queryForInt("SELECT claim_status FROM claim_emp_application WHERE id = ?", id));
		assertEquals("updateMultipleClmStatusClaim", call("updateMultipleClmStatusClaim", "claimStatusIds", String.valueOf(id), "claimStatusId", "1", "message", "OK"));
		assertEquals("Claim Application updated successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT claim_status FROM claim_emp_application WHERE id = ?", id));
		// once approved with a message, the decision stands, and the application is closed to edits and deletion
		call("updateMultipleClmStatusClaim", "claimStatusIds", String.valueOf(id), "claimStatusId", "3", "message", "No");
		assertEquals(" Claim Application updation failed.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("viewApplicationClaim", call("showEmpApplicationRecordByIdClaim", "id", String.valueOf(id)));
		assertEquals("You are not update this application", session.get("SESSION_ERROR_MESSAGE"));
		call("deleteEmployeeAppicationClaim", "id", String.valueOf(id));
		assertEquals("Approve Claim status can not be deleted.", session.get("SESSION_ERROR_MESSAGE"));

		EmployeeClaimAction payments = claimAction("selectEmpPaymentListClaim", "employeeRefId", "", "employeeId", "0", "rows", "10", "page", "1");
		payments.selectEmpPaymentListClaim();
		// Nothing has been released yet, so the payment list shows the full 600 pending.
		assertEquals(600f, payments.getModel().getEmpPaymentList().get(0).getPendingAmount(), 0.001);
		EmployeeClaimAction release = claimAction("releaseEmpPaymentByIdClaim", "id", String.valueOf(id));
		assertEquals("releaseEmpPaymentByIdClaim", release.releaseEmpPaymentByIdClaim());
		// Payment type key 1 maps to Cash in the permitted types.
		assertEquals("Cash", release.getModel().getPaymentTypePermissionMap().get(1));

		// Worked example: with 600 pending, a release of 200 leaves 400 and payment_status 0.
		// Releasing 500 against 400 is refused back to the release page, and a paymentDate of
		// someday fails. Releasing the remaining 400 brings pending to 0 and payment_status to 1,
		// and the two releases add up to 600.
		assertEquals("saveEmpReleasePaymentByIdClaim", pay(id, "600", "200"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM claim_emp_application WHERE id = ? AND pending_amt = 400 AND payment_status = 0", id));
		assertEquals("releaseEmpPaymentByIdClaim", pay(id, "400", "500"));
		call("saveEmpReleasePaymentByIdClaim", "id", String.valueOf(id), "pendingAmount", "400", "paymentDate", "someday", "releaseAmount", "1");
		assertEquals("Claim Payment Release failed.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("saveEmpReleasePaymentByIdClaim", pay(id, "400", "400"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM claim_emp_application WHERE id = ? AND pending_amt = 0 AND payment_status = 1", id));
		assertEquals(600, db.queryForInt("SELECT SUM(release_amt) FROM claim_emp_release_amount WHERE claim_emp_application_id = ? AND employee_id = 1", id));

		EmployeeClaimAction balance = claimAction("claimEmployeeBalanceReportClaim", "employeeRefId", "", "paymentStatusId", "-1", "rows", "10", "page", "1");
		balance.claimEmployeeBalanceReportClaim();
		// After full payment the balance report shows the status Approve.
		assertEquals("Approve", balance.getModel().getEmpPaymentList().get(0).getPaymentStatus());
	}

	/**
	 * Releases a payment for employee 1 with payment type 1 against the 600 claim. pending is the
	 * amount the caller expects to be outstanding before this release.
	 */
	private String pay(int id, String pending, String amount) {
		return call("saveEmpReleasePaymentByIdClaim", "id", String.valueOf(id), "employeeId", "1", "pendingAmount", pending, "fixedAmount", "600",
				"paymentDate", "2026-05-20", "releaseAmount", amount, "paymentTypeId", "1", "bankTypeId", "0", "chequeNo", "", "chequeDate", "",
				"comment", "part");
	}
}
