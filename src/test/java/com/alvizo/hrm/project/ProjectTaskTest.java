/*
 * Exercises project tasks on one prepared project. A manager assigns a task to members, then
 * lists, views, reassigns and deletes it. The refusal cases cover blank fields, a duplicate name,
 * deleting a started task and editing a finished one. A member files daily reports on their task,
 * edits one, has the reports reviewed and completes the task. Each step fills a new
 * ProjectManagementAction by field name, calls one method and checks the result name together with
 * the rows, model lists or session message left behind.
 */
package com.alvizo.hrm.project;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.ProjectManagementAction;

/** Tasks given to employees, the employee's own tasks, daily task reports and their review. */
public class ProjectTaskTest extends HrmTestCase {

	/**
	 * Id of the project inserted in start; the task helper and the completion step target it.
	 */
	int project;

	@Before
	public void start() {
		setUpOrganization();
		login();
		// Adds Bob as employee 2 so that a task can be moved to a second member.
		db.update("INSERT INTO employee (id, first_name, last_name, branch_office_id, department_id, designation_id) VALUES (2, 'Bob', 'Lee', 1, 1, 1)");
		// Inserts project 5 directly with status 0, so these tests do not go through the project
		// save action.
		db.update("INSERT INTO project (id, project_name, description, assign_date, deadline_date, branch_office_id, created_by, status) VALUES (5, 'Payroll', 'Payroll', '2024-03-01', '2024-06-30', 1, 1, 0)");
		project = 5;
	}

	/**
	 * Prepares a task on project 5 without running it, with one member row for employee 1 whose
	 * dates lie inside the task's own range. The caller runs saveTaskDetailProject and may change
	 * fields first.
	 */
	private ProjectManagementAction task(String name, String button) {
		ProjectManagementAction a = action("saveTaskDetailProject");
		fill(a, "id", project, "projectName", "Payroll", "taskName", name, "description", "Do " + name, "assignDate", "2024-03-01",
				"deadlineDate", "2024-03-31", "memberNameListId", new String[] { "1" }, "assignDateList", new String[] { "2024-03-01" },
				"deadlineDateList", new String[] { "2024-03-20" }, "saveBtn", button);
		return a;
	}

	/**
	 * Needs the task name to be unique among the rows present.
	 */
	private int taskId(String name) {
		return db.queryForInt("SELECT id FROM project_task WHERE task_name = ?", name);
	}

	@Test
	public void tasksAreGivenListedOpenedEditedAndDeleted() {
		assertEquals("saveTaskDetailProject", task("Design", "Save").saveTaskDetailProject());
		assertEquals("redirectAddTaskProject", task("Build", "Save & New").saveTaskDetailProject());
		int design = taskId("Design");
		// Saving Design created exactly one member row for employee 1 on that task, with status 0.
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM project_task_employee WHERE project_task_id = ? AND emp_id = 1 AND status = 0", design));

		ProjectManagementAction list = action("listTaskProject");
		fill(list, "page", 1, "rows", 10);
		assertEquals("listTaskProject", list.listTaskProject());
		assertEquals(2, list.getModel().getTaskList().size());
		ProjectManagementAction view = action("viewTaskProject");
		fill(view, "taskId", design);
		assertEquals("viewTaskProject", view.viewTaskProject());
		assertEquals("ADA ADMIN", view.getModel().getEmployeeTaskList().get(0).getEmployeeName());

		ProjectManagementAction edit = action("editMyTaskProject");
		fill(edit, "taskId", design);
		assertEquals("editMyTaskProject", edit.editMyTaskProject());
		// This is the id of the member row, not of the employee. Listing it in
		// deleteEmployeeTaskIdList below removes Ada from the task, while memberNameListId adds
		// employee 2 in the same update.
		int member = edit.getModel().getEmployeeTaskList().get(0).getId();
		ProjectManagementAction update = action("updateTaskDetailProject");
		fill(update, "taskId", design, "id", project, "projectName", "Payroll", "taskName", "Design screens", "description", "Draw",
				"assignDate", "2024-03-02", "deadlineDate", "2024-03-30", "status", 1, "deleteEmployeeTaskIdList", new String[] { "" + member },
				"memberNameListId", new String[] { "2" }, "assignDateList", new String[] { "2024-03-05" }, "deadlineDateList", new String[] { "2024-03-25" });
		assertEquals("saveEditMyTask", update.updateTaskDetailProject());
		assertEquals(1, db.queryForInt("SELECT status FROM project_task WHERE task_name = 'Design screens'"));
		// Only Bob's member row remains on Design after the swap.
		assertEquals(2, db.queryForInt("SELECT emp_id FROM project_task_employee WHERE project_task_id = ?", design));

		ProjectManagementAction delete = action("deleteTaskProject");
		fill(delete, "id", taskId("Build"));
		assertEquals("deleteTaskProject", delete.deleteTaskProject());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM project_task"));
	}

	@Test
	public void incompleteDuplicateOrStartedTasksAreRefused() {
		ProjectManagementAction none = task("", "Save");
		// Id 0 together with an empty task name should give exactly two userError messages.
		fill(none, "id", 0);
		assertEquals("addTaskProject", none.saveTaskDetailProject());
		assertEquals(2, none.getFieldErrors().get("userError").size());
		task("Design", "Save").saveTaskDetailProject();
		// A second Design on the same project is refused with a session error.
		assertEquals("addTaskProject", task("Design", "Save").saveTaskDetailProject());
		assertEquals("Task name is already exist", session.get("SESSION_ERROR_MESSAGE"));

		// Marking every member row as started makes the delete fail. Setting the task's status to
		// 2 then blocks editing, and the task is still present at the end.
		db.update("UPDATE project_task_employee SET status = 1");
		ProjectManagementAction delete = action("deleteTaskProject");
		fill(delete, "id", taskId("Design"));
		delete.deleteTaskProject();
		assertEquals("Task deletion failed", session.get("SESSION_ERROR_MESSAGE"));
		db.update("UPDATE project_task SET status = 2");
		ProjectManagementAction edit = action("editMyTaskProject");
		fill(edit, "taskId", taskId("Design"));
		assertEquals("editNotAllaowMyTaskProject", edit.editMyTaskProject());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM project_task"));
	}

	/**
	 * Builds, without running, a daily report for one member row on one date.
	 */
	private ProjectManagementAction report(int empTask, int task, String date, String button) {
		ProjectManagementAction a = action("saveEmployeeTaskReportProject");
		fill(a, "empTaskId", empTask, "taskNameId", task, "reportDate", date, "description", "Worked on " + date, "submit", button);
		return a;
	}

	@Test
	public void myTasksAreReportedOnDailyReviewedAndCompleted() {
		task("Design", "Save").saveTaskDetailProject();
		int design = taskId("Design");
		ProjectManagementAction mine = action("listMyTaskProject");
		fill(mine, "page", 1, "rows", 10);
		assertEquals("listMyTaskProject", mine.listMyTaskProject());
		// The member-row id used for reports comes from the employee's own task list, whose entry
		// should point back at Design.
		int empTask = mine.getModel().getMyTaskList().get(0).getEmpTaskId();
		assertEquals(design, mine.getModel().getMyTaskList().get(0).getTaskNameId());

		assertEquals("saveTaskReport", report(empTask, design, "2024-03-04", "Save").saveEmployeeTaskReportProject());
		assertEquals("saveAndNewTaskReport", report(empTask, design, "2024-03-05", "Save & New").saveEmployeeTaskReportProject());
		// A second report for a date that already has one is refused, and an empty date gets its
		// own result name.
		assertEquals("errorToSaveReport", report(empTask, design, "2024-03-04", "Save").saveEmployeeTaskReportProject());
		assertEquals("Report is already exist", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("errorInReportDate", report(empTask, design, "", "Save").saveEmployeeTaskReportProject());

		ProjectManagementAction view = action("viewMyTaskProject");
		fill(view, "empTaskId", empTask);
		assertEquals("viewMyTaskProject", view.viewMyTaskProject());
		assertEquals(2, view.getModel().getEmployeeTaskDescrList().size());
		int first = db.queryForInt("SELECT id FROM project_task_report WHERE report_date = '2024-03-04'");
		ProjectManagementAction open = action("editMyTaskReportProject");
		fill(open, "id", first, "taskDescriptionId", first, "empTaskId", empTask);
		assertEquals("editMyTaskReportProject", open.editMyTaskReportProject());
		assertEquals("Worked on 2024-03-04", open.getModel().getDescription());
		// The date matches the first report, but setting id makes this an update of that report
		// instead of the duplicate refusal seen above.
		ProjectManagementAction change = report(empTask, design, "2024-03-04", "Save");
		fill(change, "id", first, "description", "Drew the screens");
		assertEquals("saveTaskReport", change.saveEmployeeTaskReportProject());

		ProjectManagementAction review = action("listTaskDescriptionReportProject");
		fill(review, "taskId", design, "page", 1, "rows", 10);
		assertEquals("listTaskDescriptionReport", review.listTaskDescriptionReportProject());
		assertEquals(2, review.getModel().getTaskDescriptionList().size());
		// The edited report is expected at index 1 of the reviewer's list.
		assertEquals("Drew the screens", review.getModel().getTaskDescriptionList().get(1).getDescription());

		ProjectManagementAction progress = action("editMyTaskEmployeeProject");
		fill(progress, "empTaskId", empTask);
		assertEquals("editMyTaskEmployeeProject", progress.editMyTaskEmployeeProject());
		ProjectManagementAction done = action("updateMyTaskProject");
		// Status 2 with actual start and end dates completes the member row.
		fill(done, "empTaskId", empTask, "projectId", project, "status", 2, "actualStartDate", "2024-03-04", "actualEndDate", "2024-03-15");
		assertEquals("updateMyTaskProject", done.updateMyTaskProject());
		// With the single member row of the project's only task now complete, the project reports
		// 100 percent.
		assertEquals("100", db.queryForObject("SELECT percentage_complete FROM project WHERE id = ?", String.class, project));
		ProjectManagementAction closed = action("editMyTaskEmployeeProject");
		fill(closed, "empTaskId", empTask);
		// A completed member row can no longer be opened for update.
		assertEquals("myTaskProject", closed.editMyTaskEmployeeProject());
		assertEquals("Task can't be updated as it has been completed ", session.get("SESSION_ERROR_MESSAGE"));
	}
}
