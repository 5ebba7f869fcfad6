/*
 * Tests loan types and loan applications through their actions, then reads the approved EMI
 * through the payroll DAO. loanType and application fill defaults for a Car loan of limit 50000.50
 * and an application for 10000 over 12 instalments. Any extra pairs are filled after the defaults
 * and override them. A type must be saved before application() runs, because application() looks
 * up the Car type's id when it is called. Approval moves an application from status 0 to 1, and
 * the second test checks that an approved loan can no longer be decided again, edited or deleted.
 */
package com.alvizo.hrm.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.LoanAction;
import com.alvizo.hrm.daoImpl.PayrollDaoImpl;

/** Loan types, loan applications, their approval and the EMI that payroll then deducts. */
public class LoanTest extends HrmTestCase {

	/**
	 * The DAO is called directly to check the monthly EMI payroll would deduct.
	 */
	@Autowired
	private PayrollDaoImpl payrollDao;

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private LoanAction loanType(Object... extra) {
		LoanAction action = action("saveLoan");
		fill(action, "loanName", "Car", "loanLimit", "50000.50", "description", "Car loan", "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	private LoanAction application(Object... extra) {
		LoanAction action = action("saveApplicationLoan");
		fill(action, "loanTypeId", String.valueOf(db.queryForInt("SELECT id FROM loan_type WHERE loan_name = 'Car'")), "loanLimit", "50000.50",
				"loanAmount", "10000", "emi", "12", "emiAmount", "833.33", "remark", "New car", "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	/**
	 * Fills the action and runs the method of the same name by reflection, returning its result
	 * string.
	 */
	private String call(String name, Object... values) {
		LoanAction action = action(name);
		fill(action, values);
		return invoke(action, name);
	}

	@Test
	public void loanTypesAreSavedListedEditedAndDeletedWithTheirErrors() {
		assertEquals("saveLoanDetail", loanType().saveLoan());
		assertEquals("saveAndNewLoanDetail", loanType("loanName", "Home", "submitBtn", "Save & New").saveLoan());
		// Padding does not avoid the duplicate check: " Car " clashes with Car.
		LoanAction duplicate = loanType("loanName", " Car ");
		assertEquals("addLoanMaster", duplicate.saveLoan());
		assertEquals("Loan is already Exist.", duplicate.getFieldErrors().get("userError").get(0));
		// An empty name and a zero limit are reported as two errors under userError.
		LoanAction invalid = loanType("loanName", "", "loanLimit", "0");
		assertEquals("inValidLoanDetail", invalid.saveLoan());
		assertEquals(2, invalid.getFieldErrors().get("userError").size());

		LoanAction list = action("listOfLoan");
		fill(list, "rows", "10", "page", "1", "sidx", "loanName", "sord", "asc");
		assertEquals("jsonList", list.listOfLoan());
		assertEquals("Car", list.getModel().getLoanList().get(0).getLoanName());
		// Sorted ascending by name, Car comes before Home. The 50000.50 limit comes back as a
		// float.
		assertEquals(50000.5f, list.getModel().getLoanList().get(0).getLoanLimit(), 0.001);

		int id = db.queryForInt("SELECT id FROM loan_type WHERE loan_name = 'Car'");
		assertEquals("addLoanMaster", call("editMasterLoan", "id", String.valueOf(id)));
		assertEquals("redirectToLoanDetail", loanType("id", String.valueOf(id), "loanLimit", "60000").saveLoan());
		assertEquals(60000, db.queryForInt("SELECT loan_limit FROM loan_type WHERE id = ?", id));
		// Renaming Car to the existing Home fails on update with its own result and message.
		LoanAction clash = loanType("id", String.valueOf(id), "loanName", "Home");
		assertEquals("errorInSaveLoanDetail", clash.saveLoan());
		assertEquals("Loan is already exist.", clash.getFieldErrors().get("userError").get(0));
		assertEquals("viewLoanMaster", call("viewMasterLoan", "id", String.valueOf(id)));
		assertEquals("redirectToLoanDetail", call("deleteMasterLoan", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM loan_type WHERE id = ?", id));
	}

	@Test
	public void applicationWithinTheLimitIsEditedApprovedAndThenLocked() {
		loanType().saveLoan();
		int typeId = db.queryForInt("SELECT id FROM loan_type");
		LoanAction form = action("createApplicationLoan");
		fill(form);
		assertEquals("createApplicationLoan", form.createApplicationLoan());
		assertEquals("Car", form.getModel().getLoanTypeMap().get(typeId).getLoanName());

		// 60000 is above the 50000.50 limit, so the insert is refused.
		assertEquals("errorInSaveLoanApplicationDetail", application("loanAmount", "60000").saveApplicationLoan());
		assertEquals("Loan Application insertion failed.", session.get("SESSION_ERROR_MESSAGE"));
		// A zero EMI count and an empty remark give two errors.
		LoanAction invalid = application("emi", "0", "remark", "");
		assertEquals("inValidLoanApplicationDetail", invalid.saveApplicationLoan());
		assertEquals(2, invalid.getFieldErrors().get("userError").size());
		assertEquals("saveLoanApplicationDetail", application().saveApplicationLoan());
		// A new application is pending (status 0), with its remaining months equal to its EMI
		// count.
		int id = db.queryForInt("SELECT id FROM loan_application WHERE emp_id = 1 AND loan_status = 0 AND no_of_emi = 12 AND emi_remaining_month = 12");
		assertEquals("833.33", db.queryForObject("SELECT emi_amount FROM loan_application", String.class));

		LoanAction own = action("listOfApplicationForLoan");
		fill(own, "rows", "10", "page", "1");
		own.listOfApplicationForLoan();
		assertEquals(10000f, own.getModel().getLoanList().get(0).getLoanAmount(), 0.001);
		assertEquals("editLoanApplication", call("editApplicationLoan", "id", String.valueOf(id)));
		// Editing the EMI count to 10 resets the remaining months to 10.
		assertEquals("saveLoanApplicationDetail", application("id", String.valueOf(id), "emi", "10", "emiAmount", "1000").saveApplicationLoan());
		assertEquals(10, db.queryForInt("SELECT emi_remaining_month FROM loan_application WHERE id = ?", id));
		assertEquals("viewLoanApplicationDetail", call("viewApplicationDetailLoan", "id", String.valueOf(id)));

		LoanAction waiting = action("listOfApplicationForActionOnLoan");
		fill(waiting, "rows", "10", "page", "1");
		waiting.listOfApplicationForActionOnLoan();
		assertEquals(1, waiting.getModel().getLoanList().size());
		assertEquals("actionOnApplicationLoan", call("actionOnApplicationLoan", "id", String.valueOf(id)));
		// Status 1 records the logged-in user 1 as approver, along with the remark.
		assertEquals("saveLoanApplicationStatus", call("updateStatusApplicationLoan", "id", String.valueOf(id), "loanStatusId", "1", "remark", "OK"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM loan_application WHERE id = ? AND loan_status = 1 AND approved_by = 1 AND approve_remark = 'OK'", id));
		// payroll now deducts the EMI of the approved loan
		assertEquals(1000f, payrollDao.getEmpMonthEmiLoanAmount(1), 0.001);

		// an approved application is closed to a second decision, to editing and to deletion, and its type to change
		assertEquals("inValidStatusIdForAction", call("actionOnApplicationLoan", "id", String.valueOf(id)));
		// Status 3 is refused because the application is already approved.
		assertEquals("errorInSaveLoanApplicationStatus", call("updateStatusApplicationLoan", "id", String.valueOf(id), "loanStatusId", "3"));
		assertEquals("errorDueToStatusId", call("editApplicationLoan", "id", String.valueOf(id)));
		// Delete still returns its success result, but the session error shows the row was kept,
		// as the count below confirms.
		assertEquals("successfullyDeletedLoanApplication", call("deleteApplicationLoan", "id", String.valueOf(id)));
		assertEquals(" Loan Application can't deleted", session.get("SESSION_ERROR_MESSAGE"));
		// With an application against it, the type opens as loanMaster instead of the edit form,
		// and its delete is refused.
		assertEquals("loanMaster", call("editMasterLoan", "id", String.valueOf(typeId)));
		assertEquals("redirectToLoanDetail", call("deleteMasterLoan", "id", String.valueOf(typeId)));
		assertEquals("Loan is already assigned.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM loan_application"));

		LoanAction report = action("employeeReportsLoan");
		fill(report, "rows", "10", "page", "1");
		report.employeeReportsLoan();
		assertEquals(1, report.getModel().getLoanList().get(0).getLoanStatusId());
	}

	@Test
	public void pendingApplicationIsDeleted() {
		loanType().saveLoan();
		application().saveApplicationLoan();
		int id = db.queryForInt("SELECT id FROM loan_application");
		assertEquals("successfullyDeletedLoanApplication", call("deleteApplicationLoan", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM loan_application"));
		// Id 0 is rejected as invalid before any delete.
		assertEquals("inValidLoanId", call("deleteApplicationLoan", "id", "0"));
	}
}
