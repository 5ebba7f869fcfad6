/*
 * Checks that report filter pages and placeholder screens open for a logged-in user. Each test
 * fetches an action by name, fills it, invokes the method of the same name and expects that name
 * back as the result. The before-each step sets up the organization and logs in, so every action
 * runs in that state. One test also seeds appraisal cycles and checks which of them reach the
 * model.
 */
package com.alvizo.hrm.report;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.PollAction;
import com.alvizo.hrm.action.ReportAction;

/** The report filter pages and the placeholder screens. */
public class ReportTest extends HrmTestCase {

	@Before
	public void logIn() {
		setUpOrganization();
		login();
	}

	@Test
	public void everyReportPageOpens() {
		// Each name plays three roles: the action fetched, the method invoked and the expected
		// result. A mismatch therefore fails with the report's own name as the expected value.
		for (String report : new String[] { "employeeReport", "attendanceReport", "transferReport", "loanApprovalReport", "loanReport",
				"leaveReport", "leaveApprovalReport", "leaveBalanceReport", "claimBalanceReport", "claimApprovalReport", "resignReport",
				"advanceSalaryReport", "salaryReport", "employeeListReport", "employeeCtcReport", "leftEmployeeReport",
				"travelDetailsReport", "workShiftReport", "leaveEncashmentReport", "trainingDetailsReport", "trainingHistoryReport",
				"trainingPlanReport", "leaveSummaryReport", "employeeMonthReport", "projectReport", "candidateRoundsReport",
				"finalizeRecruiteCandidateReport" }) {
			ReportAction action = action(report);
			fill(action);
			assertEquals(report, invoke(action, report));
		}
	}

	@Test
	public void appraisalReportsOfferTheLocationsAppraisalCycles() {
		// Cycle 1 belongs to branch office 1 and cycle 2 to branch office 2. The check below
		// expects a map holding only cycle 1, so cycles of the other office must be left out.
		db.update("INSERT INTO talent_appraisal_cycle (id, cycle_name, branch_office_id) VALUES (1, 'FY 2026', 1), (2, 'Elsewhere', 2)");
		for (String report : new String[] { "approvedAppraisalReport", "pendingAppraisalReport" }) {
			ReportAction action = action(report);
			fill(action);
			assertEquals(report, invoke(action, report));
			assertEquals(Collections.singletonMap(1, "FY 2026"), action.getModel().getApraisalCycleMap());
		}
	}

	@Test
	public void everyPlaceholderScreenOpens() {
		for (String screen : new String[] { "createMemo", "viewMemo", "viewEmployeeMemo", "createPromotion", "viewPromotion",
				"viewEmployeePromotion", "createTermination", "viewTermination", "createWarning", "viewWarning", "createWorksheet",
				"viewWorksheet", "createAchievement", "viewAchievement", "createEmployeeAchievement", "viewEmployeeAchievement",
				"createAssignment", "viewAssignment", "editEmployeeAssignment", "viewEmployeeAssignment", "createRequisition",
				"viewRequisition", "createEmployeeRequisition", "viewEmployeeRequisition", "createClaimClaimAndReimb",
				"viewEmployeeClaimClaimAndReimb", "viewClaimClaimAndReimb" }) {
			// Placeholder screens are invoked without being filled first.
			assertEquals(screen, invoke(action(screen), screen));
		}
		for (String poll : new String[] { "createPoll", "viewPoll", "viewEmployeePoll" }) {
			// Poll screens come from the action proxy for the path "/" plus the name. The cast
			// fails if that path maps to some other action class.
			PollAction action = (PollAction) getActionProxy("/" + poll).getAction();
			assertEquals(poll, invoke(action, poll));
		}
	}
}
