/*
 * Tests the appraisal form steps through TalentManagementAction. It covers the employee's self
 * rating, the reviewer's rating, approval with a salary increment and a promotion, putting an
 * appraisal on hold, and the appraisal reports. start() inserts one competency weighted 100 for
 * designation 1 and a cycle running from month 1 to 12, then initiates employee 1 into it. It
 * keeps the resulting ids in fields, so every test works on that one appraisal. rate() posts a
 * rating with one competency line plus any extra parameters, then runs the named action method.
 * The last test checks that approval lists only goals dated in the current year.
 */
package com.alvizo.hrm.performance;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TalentManagementAction;

/** Appraisal forms: the employee's own form, the reviewer's approval and review, and the reports. */
public class AppraisalFormTest extends HrmTestCase {

	/**
	 * Ids set in start() and shared by every step of a test.
	 */
	private int cycle;
	private int appraisal;
	private int designationCompetency;

	@Before
	public void start() {
		setUpOrganization();
		login();
		db.update("INSERT INTO talent_competency (competency_name, competency_desc, branch_office_id, created_by, status) VALUES ('Teamwork', '', 1, 1, 0)");
		db.update("INSERT INTO talent_designation_competency (created_by, talent_competency_id, designation_id, competency_weightage, status, branch_office_id, is_active) VALUES (1, 1, 1, 100, 0, 1, 1)");
		// Reading the id from the whole table relies on it holding only this one row; the cycle
		// and appraisal lookups below rely on the same thing.
		designationCompetency = db.queryForInt("SELECT id FROM talent_designation_competency");
		db.update("INSERT INTO talent_appraisal_cycle (cycle_name, start_month, end_month, month_duration, branch_office_id, created_by) VALUES ('This year', 1, 12, 12, 1, 1)");
		cycle = db.queryForInt("SELECT id FROM talent_appraisal_cycle");
		// The appraisal is created by running the initiation action rather than by an insert, so
		// it gets the same talent_appraisal_emp row the real flow makes.
		TalentManagementAction initiate = action("updateIntiateAppraisalPerformance");
		fill(initiate, "apraisalCycleId", cycle, "ids", "1");
		initiate.updateIntiateAppraisalPerformance();
		appraisal = db.queryForInt("SELECT id FROM talent_appraisal_emp");
	}

	/**
	 * Posts the appraisal id, the rating row id (0 for a new rating), an overall rating, and one
	 * entry each in the parallel competency id, rating and comment lists. The pairs in more are
	 * filled afterwards, so they can add to or replace these.
	 */
	private String rate(String method, int ratingId, int rating, String comment, Object... more) {
		TalentManagementAction a = action(method);
		fill(a, "apraisalInitiateId", appraisal, "talentAppraisalEmpRatingId", ratingId, "performanceRating", rating,
				"talentDesignationCompentencyIdList", new String[] { "" + designationCompetency },
				"talentDesignationCompentencyRattingList", new String[] { "" + rating },
				"talentDesignationCompentencyCommentList", new String[] { comment }, "submitBtn", "Save");
		fill(a, more);
		return invoke(a, method);
	}

	@Test
	public void employeeFillsOwnFormAndTheReviewerApprovesItWithAnIncrement() {
		TalentManagementAction form = action("myFormAppraisalPerformance");
		form.getModel();
		assertEquals("myFormAppraisalPerformance", form.myFormAppraisalPerformance());
		// The form finds the appraisal initiated in start() and lists the one competency of
		// designation 1.
		assertEquals(appraisal, form.getModel().getApraisalInitiateId());
		assertEquals(1, form.getModel().getDesignationCompetencyList().size());

		// isSelfRatting 1 marks the rating as the employee's own. The stored row then has
		// is_self_rating and is_save both set to 1 and a rating of 2.
		assertEquals("saveMyAppraisalPerformance", rate("saveMyAppraisalPerformance", 0, 2, "Good team player", "isSelfRatting", 1));
		assertEquals(2, db.queryForInt("SELECT performance_rating FROM talent_appraisal_emp_rating WHERE talent_appraisal_emp_id = ? AND is_self_rating = 1 AND is_save = 1", appraisal));
		TalentManagementAction again = action("myFormAppraisalPerformance");
		again.getModel();
		again.myFormAppraisalPerformance();
		assertEquals(1, again.getModel().getUpdatedDesignationCompentencyList().size());
		// Reopening the form gives the saved rating id and competency row. The second save posts
		// them back so that the existing rows are updated.
		int ratingId = again.getModel().getTalentAppraisalEmpRatingId();
		int competencyRow = again.getModel().getUpdatedDesignationCompentencyList().get(0).getTalentAppraisalEmpCompetencyId();
		assertEquals("saveMyAppraisalPerformance", rate("saveMyAppraisalPerformance", ratingId, 3, "", "isSelfRatting", 1,
				"updateTalentAppraisalEmpCompetencyIdList", new String[] { "" + competencyRow },
				"updateTalentDesignationCompentencyRattingList", new String[] { "80" },
				"updateTalentDesignationCompentencyCommentList", new String[] { "Better" }));
		// The update lists set the competency's stored weightage value to 80, and reading it
		// without a filter shows there is still a single competency row.
		assertEquals(80, db.queryForInt("SELECT emp_weightage_value FROM talent_appraisal_emp_competency"));

		TalentManagementAction list = action("approveAppraisalListPerformance");
		fill(list, "page", 1, "rows", 10);
		list.approveAppraisalListPerformance();
		// The saved self rating is listed for approval as Pending.
		assertEquals("Pending", list.getModel().getApproveAppraisalList().get(0).getStatus());

		// Employee 1 gets a salary row with a CTC of 120000, linked through emp_salary_id. The
		// approval screen and the increment both read this row.
		db.update("INSERT INTO emp_salary (emp_id, ctc, gross_salary, branch_office_id, created_by) VALUES (1, 120000, 10000, 1, 1)");
		db.update("UPDATE employee SET emp_salary_id = (SELECT MAX(id) FROM emp_salary) WHERE id = 1");
		TalentManagementAction open = action("approveEmployeeOnAppraisalPerformance");
		fill(open, "id", appraisal);
		assertEquals("viewEmployeeOnAppraisalPerformance", open.approveEmployeeOnAppraisalPerformance());
		// The average weightage comes from the single competency rated 80, and the salary shown is
		// the CTC.
		assertEquals(80, (int) open.getModel().getAverageTotalWeightageValue());
		assertEquals(120000f, open.getModel().getSalary(), 0.01);

		TalentManagementAction approve = action("updateAppraisalStatusPerformance");
		// A new designation, Lead, is the promotion target.
		db.update("INSERT INTO designation (branch_office_id, department_id, job_title) VALUES (1, 1, 'Lead')");
		int lead = db.queryForInt("SELECT MAX(id) FROM designation");
		fill(approve, "id", appraisal, "statusId", 1, "employeeId", 1, "salary", "120000", "isSalaryIncrement", 1, "salaryIncrementpercent", 10,
				"isPromoted", 1, "promotedDesignationId", lead, "promotedDepartmentId", 1);
		assertEquals("redirectApproveEmployeeAppraisalPerformance", approve.updateAppraisalStatusPerformance());
		assertEquals(1, db.queryForInt("SELECT approve_status FROM talent_appraisal_emp"));
		// A 10 percent increment on 120000 gives a CTC of 132000 on the salary row linked from
		// employee 1. The promotion moves employee 1 to Lead and records it in
		// emp_promoted_designation.
		assertEquals(132000, db.queryForInt("SELECT ctc FROM emp_salary e JOIN employee p ON p.emp_salary_id = e.id WHERE p.id = 1"));
		assertEquals(lead, db.queryForInt("SELECT designation_id FROM employee WHERE id = 1"));
		assertEquals(lead, db.queryForInt("SELECT designation_id FROM emp_promoted_designation"));

		TalentManagementAction review = action("viewEmployeeOnAppraisalPerformance");
		fill(review, "id", appraisal);
		// Once approved, opening the appraisal returns the review result and shows status Approve.
		assertEquals("reviewEmployeeAppraisalPerformance", review.viewEmployeeOnAppraisalPerformance());
		assertEquals("Approve", review.getModel().getStatus());
	}

	@Test
	public void reviewerRatesTheEmployeeAndTheReportsSplitApprovedFromPending() {
		TalentManagementAction employees = action("employeeByInitiateAppraisalPerformance");
		fill(employees, "desinationId", 1, "apraisalCycleId", cycle, "employeeName", "");
		employees.employeeByInitiateAppraisalPerformance();
		// The reviewer's employee list for designation 1 and the cycle carries the appraisal id
		// from start().
		assertEquals(appraisal, employees.getModel().getInitiateAppraisalEmployee().get(0).getApraisalInitiateId());

		// A reviewer rating with promotedSalaryPer 5 stores increment_salary_percent 5 and sets
		// is_salary_increment to 1.
		assertEquals("saveOtherAppraisalPerformance", rate("saveOtherAppraisalPerformance", 0, 1, "Excellent", "promotedSalaryPer", 5));
		assertEquals(1, db.queryForInt("SELECT is_salary_increment FROM talent_appraisal_emp WHERE increment_salary_percent = 5"));

		TalentManagementAction pending = action("pendingAppraisalReportListPerformance");
		fill(pending, "page", 1, "rows", 10);
		pending.pendingAppraisalReportListPerformance();
		// Until it is approved, the appraisal appears in the pending report and not in the
		// approved one.
		assertEquals(1, pending.getModel().getAppraisalReportList().size());
		TalentManagementAction approved = action("approveAppraisalReportListPerformance");
		fill(approved, "page", 1, "rows", 10);
		approved.approveAppraisalReportListPerformance();
		assertEquals(0, approved.getModel().getAppraisalReportList().size());

		TalentManagementAction hold = action("updateAppraisalStatusPerformance");
		// statusId 2 puts the appraisal on hold, and the employee's own report shows it as Hold.
		fill(hold, "id", appraisal, "statusId", 2);
		assertEquals("redirectApproveEmployeeAppraisalPerformance", hold.updateAppraisalStatusPerformance());
		TalentManagementAction mine = action("myAppraisalReportPerformance");
		fill(mine, "page", 1, "rows", 10);
		mine.myAppraisalReportPerformance();
		assertEquals("Hold", mine.getModel().getMyAppraisalReportList().get(0).getApproveStatus());

		TalentManagementAction report = action("viewMyAppraisalReportPerformance");
		fill(report, "id", appraisal);
		assertEquals("viewMyAppraisalReportPerformance", report.viewMyAppraisalReportPerformance());
		// The cycle months 1 and 12 from start() read as "January to December", and the rating of
		// 1 saved above is shown as "Excellent".
		assertEquals("January to December", report.getModel().getCycleDuration());
		assertEquals("Excellent", report.getModel().getPerformaceRatingValue());
	}

	@Test
	public void approvalShowsOnlyTheGoalMarksOfTheCycleYear() {
		rate("saveOtherAppraisalPerformance", 0, 1, "Fine");
		// Adds two goals for employee 1, one in the current year and one in the next. The dates
		// are built from YEAR(NOW()), so the split holds whenever the test runs.
		db.update("INSERT INTO talent_goal_emp (emp_id, goal_name, weightage, priority_status, start_date, end_date, goal_description, percent_completed, status, branch_office_id, created_by) "
				+ "VALUES (1, 'Now', 50, 1, CONCAT(YEAR(NOW()), '-03-01'), CONCAT(YEAR(NOW()), '-06-01'), '', 0, 0, 1, 1), "
				+ "(1, 'Next year', 50, 1, CONCAT(YEAR(NOW()) + 1, '-03-01'), CONCAT(YEAR(NOW()) + 1, '-06-01'), '', 0, 0, 1, 1)");
		// Every goal gets the same weightage of 5, so only their dates tell them apart.
		db.update("INSERT INTO talent_goal_emp_weightage (talent_goal_emp_id, weightage_value, created_by, branch_office_id) SELECT id, 5, 1, 1 FROM talent_goal_emp");

		TalentManagementAction open = action("approveEmployeeOnAppraisalPerformance");
		fill(open, "id", appraisal);
		assertEquals("viewEmployeeOnAppraisalPerformance", open.approveEmployeeOnAppraisalPerformance());
		// Only the current-year goal is listed.
		assertEquals(1, open.getModel().getGoalList().size());
		assertEquals("Now", open.getModel().getGoalList().get(0).getGoalName());
	}
}
