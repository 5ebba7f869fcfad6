/*
 * Exercises the appraisal-goal actions end to end against the test database. An owner sets
 * weighted goals for employee 1, then lists, views, edits and deletes them; the employee records
 * progress on their own goal; and marks are given one at a time and in bulk. Each step builds a
 * fresh TalentManagementAction through action, fills its fields by name, calls one method and
 * checks the returned result name plus the rows, model lists or session messages it leaves. Later
 * steps find goals by name through goalId, so goal names within a test must stay unique.
 */
package com.alvizo.hrm.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TalentManagementAction;

/** Goals: set goals and weightage per employee, and give goal marks. */
public class GoalTest extends HrmTestCase {

	/**
	 * Runs before each test so that every test starts with the organization rows in place and a
	 * logged-in user, whose saved goals are expected to carry created_by 1.
	 */
	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Builds a goal save for employee 1 without running it, with one row per name. The names
	 * double as descriptions, and the priority and date lists are padded to the same length so
	 * every row is complete. The caller runs saveAppraisalGoalPerformance itself, which lets a
	 * test overwrite fields first, as the refusal test does with firstName.
	 */
	private TalentManagementAction saveGoals(String button, String[] names, String[] weightages) {
		String[] same = new String[names.length];
		String[] starts = new String[names.length];
		String[] ends = new String[names.length];
		for (int i = 0; i < names.length; i++) {
			// Priority id 1 is what the listing later reports as High.
			same[i] = "1";
			starts[i] = "2024-04-01";
			ends[i] = "2024-09-30";
		}
		TalentManagementAction a = action("saveAppraisalGoalPerformance");
		fill(a, "firstName", "Ada Admin", "goalEmpId", 1, "goalNameList", names, "goalDescriptionList", names,
				"weightageList", weightages, "priorityStatusIdList", same, "startDateList", starts, "endDateList", ends,
				"submitBtn", button);
		return a;
	}

	private int goalId(String name) {
		// Needs exactly one goal row with this name; once a goal is renamed, it can no longer be
		// found under its old name.
		return db.queryForInt("SELECT id FROM talent_goal_emp WHERE goal_name = ?", name);
	}

	@Test
	public void goalsAreSetListedOpenedEditedAndDeleted() {
		// The button decides the result name: Save returns the form result and Save & New returns
		// the add-another result.
		assertEquals("saveAppraisalGoalPerformance", saveGoals("Save", new String[] { "Sales", "Hiring" }, new String[] { "60", "40" }).saveAppraisalGoalPerformance());
		assertEquals("saveAndNewAppraisalGoalPerformance", saveGoals("Save & New", new String[] { "Training" }, new String[] { "20" }).saveAppraisalGoalPerformance());
		// The two saves store 60 + 40 + 20 = 120 in total for employee 1, so weightages from
		// separate saves are accepted together even past 100.
		assertEquals(120, db.queryForInt("SELECT SUM(weightage) FROM talent_goal_emp WHERE emp_id = 1 AND created_by = 1 AND status = 0"));

		TalentManagementAction list = action("listOfGoalsCreatedByMePerformance");
		fill(list, "firstName", "Ada", "page", 1, "rows", 10);
		assertEquals("jsonList", list.listOfGoalsCreatedByMePerformance());
		assertEquals(3, list.getModel().getGoalList().size());
		// The first listed goal shows priority High, which matches the id 1 given to every row.
		assertEquals("High", list.getModel().getGoalList().get(0).getPriorityStatus());

		TalentManagementAction view = action("viewGoalCreatedByMePerformance");
		fill(view, "id", goalId("Sales"));
		assertEquals("viewGoalCreatedByMePerformance", view.viewGoalCreatedByMePerformance());
		assertEquals("Not Started", view.getModel().getStatus());

		TalentManagementAction open = action("editGoalCreatedByMePerformance");
		fill(open, "id", goalId("Sales"));
		assertEquals("editGoalCreatedByMePerformance", open.editGoalCreatedByMePerformance());

		TalentManagementAction update = action("updateGoalDetailsPerformance");
		// The update changes the name, weightage, priority and end date of the Sales row, which is
		// afterwards only reachable as Sales 2024.
		fill(update, "id", goalId("Sales"), "goalEmpId", 1, "goalName", "Sales 2024", "weightage", 50, "priorityStatusId", 2,
				"startDate", "2024-04-01", "endDate", "2024-12-31", "goalDescription", "More sales");
		assertEquals("redirectToViewAppraisalGoalPerformance", update.updateGoalDetailsPerformance());
		assertEquals(50, db.queryForInt("SELECT weightage FROM talent_goal_emp WHERE goal_name = 'Sales 2024'"));

		TalentManagementAction delete = action("deleteGoalCreatedByMePerformance");
		fill(delete, "id", goalId("Hiring"));
		assertEquals("redirectToViewAppraisalGoalPerformance", delete.deleteGoalCreatedByMePerformance());
		assertEquals("Goal deleted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		// Three goals minus the deleted Hiring leaves two rows.
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM talent_goal_emp"));
	}

	@Test
	public void goalRowsMissingTheirValuesAreRefused() {
		// A blank name and a weightage of 120, plus the emptied employee name, should each add
		// their own message to userError, and no row is written.
		TalentManagementAction a = saveGoals("Save", new String[] { " " }, new String[] { "120" });
		fill(a, "firstName", "");
		assertEquals("errorInGoalDetail", a.saveAppraisalGoalPerformance());
		assertTrue(a.getFieldErrors().get("userError").contains("The Employee Name is required."));
		assertTrue(a.getFieldErrors().get("userError").contains("The Goal Name is required."));
		assertTrue(a.getFieldErrors().get("userError").contains("The Goal weightage should be between 0 to 100."));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM talent_goal_emp"));
	}

	@Test
	public void employeeUpdatesOwnGoalAndThenItCanNoLongerBeEdited() {
		saveGoals("Save", new String[] { "Sales" }, new String[] { "100" }).saveAppraisalGoalPerformance();
		TalentManagementAction mine = action("listOfGoalsForMePerformance");
		fill(mine, "page", 1, "rows", 10);
		mine.listOfGoalsForMePerformance();
		assertEquals(1, mine.getModel().getGoalList().size());

		TalentManagementAction update = action("updateMyGoalDetailsPerformance");
		// An empty actual end date is accepted while the goal is still in progress.
		fill(update, "id", goalId("Sales"), "percentCompleted", 40, "statusId", 1, "actualStartDate", "2024-04-02", "actualEndDate", "");
		assertEquals("redirectToViewMyGoalAppraisalPerformance", update.updateMyGoalDetailsPerformance());
		assertEquals("2024-04-02", db.queryForObject("SELECT actual_start_date FROM talent_goal_emp", String.class));

		TalentManagementAction edit = action("editGoalCreatedByMePerformance");
		fill(edit, "id", goalId("Sales"));
		// Once the employee has recorded progress, the owner's edit is turned away with a session
		// error instead of opening the form.
		assertEquals("returnToViewAppraisalGoalPerformance", edit.editGoalCreatedByMePerformance());
		assertEquals("Now you can not edit/delete Goal", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void marksAreGivenOnceThenUpdatedAndTheGoalLeavesTheMarksList() {
		saveGoals("Save", new String[] { "Sales", "Hiring", "Training" }, new String[] { "50", "30", "20" }).saveAppraisalGoalPerformance();
		int sales = goalId("Sales");

		TalentManagementAction open = action("provideMarksToGoalPerformance");
		fill(open, "id", sales);
		assertEquals("provideMarksToGoalPerformance", open.provideMarksToGoalPerformance());
		// A weightage id of 0 on the opened form means no marks row exists yet, so the next insert
		// creates one.
		assertEquals(0, open.getModel().getGoalEmpWeightageId());

		TalentManagementAction give = action("insertAppraisalGoalMarksPerformance");
		fill(give, "id", sales, "weightageValue", 7);
		assertEquals("redirectToprovidemarksGoalPerformance", give.insertAppraisalGoalMarksPerformance());
		TalentManagementAction reopen = action("provideMarksToGoalPerformance");
		fill(reopen, "id", sales);
		reopen.provideMarksToGoalPerformance();
		// Reopening a goal that already has marks sets this notice and fills in the existing marks
		// row id.
		assertEquals("Update Marks , marks already exist", session.get("SESSION_SUCCESS_MESSAGE"));
		TalentManagementAction change = action("insertAppraisalGoalMarksPerformance");
		// Passing that id back makes this insert update the marks from 7 to 9 instead of adding a
		// second row.
		fill(change, "id", sales, "weightageValue", 9, "goalEmpWeightageId", reopen.getModel().getGoalEmpWeightageId());
		change.insertAppraisalGoalMarksPerformance();
		assertEquals(9, db.queryForInt("SELECT weightage_value FROM talent_goal_emp_weightage WHERE talent_goal_emp_id = ?", sales));

		String both = goalId("Hiring") + "," + goalId("Training");
		TalentManagementAction many = action("assignMultipleGoalMarksPerformance");
		// The goal ids go in as one comma-separated string; the bulk save below takes them as a
		// split array with parallel marks and weightages.
		fill(many, "goalCheckIdList", both);
		assertEquals("assignMultipleGoalMarksPerformance", many.assignMultipleGoalMarksPerformance());
		assertEquals(2, many.getModel().getGoalList().size());
		TalentManagementAction saveMany = action("insertAppraisalMultipleGoalMarksPerformance");
		fill(saveMany, "goalIdList", both.split(","), "weightageValueList", new String[] { "6", "8" }, "weightageList", new String[] { "30", "20" });
		assertEquals("marksAppraisalGoalPerformance", saveMany.insertAppraisalMultipleGoalMarksPerformance());
		// Sales holds 9 and the bulk save adds 6 + 8, so the marks total 9 + 6 + 8 = 23.
		assertEquals(23, db.queryForInt("SELECT SUM(weightage_value) FROM talent_goal_emp_weightage"));

		TalentManagementAction left = action("listOfAllGoalsCreatedPerformance");
		fill(left, "firstName", "Ada", "page", 1, "rows", 10);
		left.listOfAllGoalsCreatedPerformance();
		// With all three goals marked, this list is expected to be empty, while the list of marks
		// given below holds all three goals.
		assertEquals(0, left.getModel().getGoalList().size());
		TalentManagementAction given = action("listOfWeighatageProvideByMePerformance");
		fill(given, "firstName", "Ada", "page", 1, "rows", 10);
		given.listOfWeighatageProvideByMePerformance();
		assertEquals(3, given.getModel().getGoalList().size());

		TalentManagementAction delete = action("deleteGoalCreatedByMePerformance");
		fill(delete, "id", sales);
		delete.deleteGoalCreatedByMePerformance();
		// Deleting a goal that already has marks leaves the row count at three.
		assertEquals(3, db.queryForInt("SELECT COUNT(*) FROM talent_goal_emp"));
	}
}
