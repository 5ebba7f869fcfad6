/*
 * Tests appraisal cycles through TalentManagementAction. Cycles are created, listed, viewed,
 * edited and deleted, duplicate names are refused, and an appraisal is initiated for employees in
 * a cycle. Start and end months are posted as numbers and read back as month names, so 4 and 3
 * show as April and March. Once an employee is initiated into a cycle, the initiation search no
 * longer returns that employee, and the cycle can no longer be deleted.
 */
package com.alvizo.hrm.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TalentManagementAction;

/** Appraisal cycles: create and list, then initiate the appraisal for employees. */
public class AppraisalCycleTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Posts start month 4, end month 3 and a 12-month duration; the button label decides between
	 * the plain result and the "New" one.
	 */
	private String createCycle(String name, String button) {
		TalentManagementAction a = action("createAppraisalCyclePerformance");
		fill(a, "appraisalCycleName", name, "appraisalCycleStartDate", 4, "appraisalCycleEndDate", 3,
				"apraisalCycleMonthDuration", 12, "submitBtn", button);
		return a.createAppraisalCyclePerformance();
	}

	/**
	 * Finds a cycle id by name, which relies on names being unique, as the duplicate test shows
	 * the action enforces.
	 */
	private int cycleId(String name) {
		return db.queryForInt("SELECT id FROM talent_appraisal_cycle WHERE cycle_name = ?", name);
	}

	@Test
	public void cycleIsCreatedListedOpenedEditedAndDeleted() {
		assertEquals("createAppraisalCyclePerformance", createCycle("FY 2024", "Save"));
		assertEquals("createAppraisalCyclePerformanceNew", createCycle("FY 2025", "Save & New"));
		// Both cycles are stored for branch office 1 with the posted duration.
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM talent_appraisal_cycle WHERE branch_office_id = 1 AND month_duration = 12"));

		TalentManagementAction list = action("appraisalCycleListPerformance");
		fill(list, "page", 1, "rows", 10);
		assertEquals("jsonList", list.appraisalCycleListPerformance());
		assertEquals(2, list.getModel().getAppraisalCyclelist().size());
		// Start month 4 is listed as April; both cycles have it, so the row order does not matter
		// here.
		assertEquals("April", list.getModel().getAppraisalCyclelist().get(0).getStartMonth());

		int id = cycleId("FY 2024");
		TalentManagementAction view = action("viewAppraisalCycleByIdPerformance");
		fill(view, "id", id);
		assertEquals("viewAppraisalCycle", view.viewAppraisalCycleByIdPerformance());
		assertEquals("March", view.getModel().getEndMonth());

		TalentManagementAction open = action("editAppraisalCycleByIdPerformance");
		fill(open, "id", id);
		assertEquals("editAppraisalCycle", open.editAppraisalCycleByIdPerformance());
		assertEquals("FY 2024", open.getModel().getAppraisalCycleName());

		TalentManagementAction edit = action("editAppraisalCyclePerformance");
		// The edit renames the cycle and changes its months to 1 through 12, so start_month
		// becomes 1.
		fill(edit, "id", id, "appraisalCycleName", "FY 2024-25", "appraisalCycleStartDate", 1, "appraisalCycleEndDate", 12,
				"apraisalCycleMonthDuration", 12);
		assertEquals("updatedAppraisalCycle", edit.editAppraisalCyclePerformance());
		assertEquals(1, db.queryForInt("SELECT start_month FROM talent_appraisal_cycle WHERE id = ?", id));

		TalentManagementAction delete = action("deleteAppraisalCycleByIdPerformance");
		fill(delete, "id", id);
		assertEquals("deleteAppraisalCycle", delete.deleteAppraisalCycleByIdPerformance());
		// Only FY 2025 remains.
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM talent_appraisal_cycle"));
	}

	@Test
	public void duplicateCycleNameIsRefusedAndLeavesNoTransactionOpen() {
		createCycle("FY 2024", "Save");
		createCycle("FY 2025", "Save");
		// A duplicate name on create returns the "New" result with a session error, even though
		// the button was "Save".
		assertEquals("createAppraisalCyclePerformanceNew", createCycle("FY 2024", "Save"));
		assertEquals("Cycle Name is Already Exist", session.get("SESSION_ERROR_MESSAGE"));

		TalentManagementAction edit = action("editAppraisalCyclePerformance");
		fill(edit, "id", cycleId("FY 2025"), "appraisalCycleName", "FY 2024", "appraisalCycleStartDate", 4,
				"appraisalCycleEndDate", 3, "apraisalCycleMonthDuration", 12);
		// Renaming FY 2025 to a name that already exists returns to the edit form with a message
		// of its own.
		assertEquals("editAppraisalCycle", edit.editAppraisalCyclePerformance());
		assertEquals("Cycle Name is already exist.", session.get("SESSION_ERROR_MESSAGE"));
		// The refused edit must not leave a Spring transaction active on the test thread.
		assertFalse(TransactionSynchronizationManager.isActualTransactionActive());
		// Both cycles still exist after the refused create and the refused edit.
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM talent_appraisal_cycle"));
	}

	@Test
	public void appraisalIsInitiatedForEmployeesAndKeepsItsCycle() {
		createCycle("FY 2024", "Save");
		int cycle = cycleId("FY 2024");

		TalentManagementAction search = action("employeeSearchForAppraisalPerformance");
		// Before any initiation, department 1 and designation 1 return exactly one employee.
		fill(search, "departmentId", 1, "desinationId", 1);
		assertEquals("employeeSearchForAppraisalPerformance", search.employeeSearchForAppraisalPerformance());
		assertEquals(1, search.getModel().getEmployeeList().size());

		TalentManagementAction initiate = action("updateIntiateAppraisalPerformance");
		// ids is passed as a string of employee ids. The new appraisal row is tied to the cycle
		// and starts with approve_status 0.
		fill(initiate, "apraisalCycleId", cycle, "ids", "1");
		assertEquals("updateIntiateAppraisalPerformance", initiate.updateIntiateAppraisalPerformance());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM talent_appraisal_emp WHERE emp_id = 1 AND approve_status = 0 AND talent_appraisal_cycle_id = ?", cycle));

		TalentManagementAction grid = action("showGridOfInitiateAppraisalPerformance");
		fill(grid, "apraisalCycleId", cycle, "page", 1, "rows", 10);
		assertEquals("showGridOfInitiateAppraisalPerformance", grid.showGridOfInitiateAppraisalPerformance());
		// The cycle's grid shows the one initiated employee.
		assertEquals(1, grid.getModel().getInitiateEmployee().size());

		TalentManagementAction again = action("employeeSearchForAppraisalPerformance");
		fill(again, "departmentId", 1, "desinationId", 1);
		again.employeeSearchForAppraisalPerformance();
		// The same search now returns nobody, so an employee already initiated is not offered
		// again.
		assertEquals(0, again.getModel().getEmployeeList().size());

		TalentManagementAction delete = action("deleteAppraisalCycleByIdPerformance");
		fill(delete, "id", cycle);
		delete.deleteAppraisalCycleByIdPerformance();
		// Deleting a cycle that has an initiated appraisal fails with a session error and keeps
		// the cycle.
		assertEquals("Appraisal cycle deletion failed.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM talent_appraisal_cycle"));
	}
}
