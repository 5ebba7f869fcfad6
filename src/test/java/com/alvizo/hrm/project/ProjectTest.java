/*
 * Exercises the project-level actions: saving new and existing projects, listing, viewing, the
 * report page, name search, opening for edit and deleting. It also covers blank, duplicate and
 * renamed-to-taken saves, the lock on completed projects, and the listing of projects owned by
 * employees who report to the logged-in user. saveProject handles both insert and update; on an
 * edit, the id is sent together with the old name and location. Projects are looked up by name
 * through project.
 */
package com.alvizo.hrm.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.ProjectManagementAction;

/** Projects: made, listed, opened, edited and deleted; the team's projects. */
public class ProjectTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Prepares a save without running it: id 0 inserts, an existing id updates, and the button
	 * picks the result name. The caller may add fields before running saveProject.
	 */
	private ProjectManagementAction save(int id, String name, String button) {
		ProjectManagementAction a = action("saveProject");
		fill(a, "id", id, "projectName", name, "description", "About " + name, "assignDate", "2024-03-01",
				"deadlineDate", "2024-06-30", "submit", button);
		return a;
	}

	private int project(String name) {
		return db.queryForInt("SELECT id FROM project WHERE project_name = ?", name);
	}

	@Test
	public void projectIsSavedListedOpenedEditedAndDeleted() {
		assertEquals("saveProject", save(0, "Payroll", "Save").saveProject());
		assertEquals("newSaveProject", save(0, "Intranet", "Save & New").saveProject());
		int id = project("Payroll");

		ProjectManagementAction list = action("listProject");
		fill(list, "page", 1, "rows", 10);
		assertEquals("listProject", list.listProject());
		assertEquals(2, list.getModel().getProjectList().size());
		// A freshly saved project lists as Not Started.
		assertEquals("Not Started", list.getModel().getProjectList().get(0).getProjectStatus());

		ProjectManagementAction view = action("viewDataProject");
		fill(view, "id", id);
		assertEquals("viewProjectDetail", view.viewDataProject());
		assertEquals("About Payroll", view.getModel().getDescription());
		ProjectManagementAction report = action("viewReportProject");
		fill(report, "id", id);
		assertEquals("viewProjectReport", report.viewReportProject());
		ProjectManagementAction search = action("searchNameByProject");
		// The lower-case fragment pay is expected to find Payroll.
		fill(search, "projectName", "pay");
		assertEquals("jsonReturn", search.searchNameByProject());
		assertEquals(id, search.getModel().getProjectNameList().get(0).getId());

		ProjectManagementAction edit = action("addProject");
		fill(edit, "id", id);
		assertEquals("addProject", edit.addProject());
		// Opening for edit puts the current name into tempString. The update below sends that name
		// back along with tempBranchLocationId, next to the new name, status and actual start
		// date.
		assertEquals("Payroll", edit.getModel().getTempString());
		ProjectManagementAction update = save(id, "Payroll 2", "Save");
		fill(update, "tempString", "Payroll", "tempBranchLocationId", 1, "status", 1, "actualStartDate", "2024-03-04");
		assertEquals("saveProject", update.saveProject());
		assertEquals("2024-03-04", db.queryForObject("SELECT actual_start_date FROM project WHERE project_name = 'Payroll 2' AND status = 1", String.class));

		ProjectManagementAction delete = action("deleteProject");
		fill(delete, "id", id);
		assertEquals("deleteProject", delete.deleteProject());
		// Two projects minus Payroll leaves one.
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM project"));
	}

	@Test
	public void incompleteDuplicateOrCompletedProjectsAreRefused() {
		// A blank name and an empty deadline each add one userError message.
		ProjectManagementAction empty = save(0, " ", "Save");
		fill(empty, "deadlineDate", "");
		assertEquals("addProject", empty.saveProject());
		assertEquals(2, empty.getFieldErrors().get("userError").size());
		save(0, "Payroll", "Save").saveProject();
		save(0, "Intranet", "Save").saveProject();
		ProjectManagementAction twice = save(0, "Payroll", "Save");
		assertEquals("addProject", twice.saveProject());
		assertEquals("Project already exists", twice.getFieldErrors().get("userError").get(0));
		// Renaming Intranet to the taken name Payroll is refused like a fresh duplicate, so both
		// projects stay as they were.
		ProjectManagementAction rename = save(project("Intranet"), "Payroll", "Save");
		fill(rename, "tempString", "Intranet", "tempBranchLocationId", 1);
		assertEquals("addProject", rename.saveProject());
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM project"));

		// Status 2 locks the project against editing.
		db.update("UPDATE project SET status = 2 WHERE project_name = 'Payroll'");
		ProjectManagementAction done = action("addProject");
		fill(done, "id", project("Payroll"));
		assertEquals("canNotEditProject", done.addProject());
		assertEquals("Now you can not edit Project", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void projectsOfTheTeamAreListedWithTheirTasks() {
		// Bob reports to employee 1 and owns project Audit, which has one task. The team list and
		// task views should show them, while the plain project list, with Audit created by
		// employee 2, is expected to stay empty.
		db.update("INSERT INTO employee (id, first_name, last_name, branch_office_id, department_id, designation_id, emp_report_to) VALUES (2, 'Bob', 'Lee', 1, 1, 1, 1)");
		db.update("INSERT INTO project (id, project_name, description, assign_date, deadline_date, branch_office_id, created_by, status) VALUES (7, 'Audit', 'Audit', '2024-03-01', '2024-04-01', 1, 2, 0)");
		db.update("INSERT INTO project_task (id, project_id, task_name, task_description, assign_date, deadline_date, branch_office_id, created_by, create_date, last_update, status) VALUES (3, 7, 'Books', 'Check', '2024-03-01', '2024-03-10', 1, 2, NOW(), NOW(), 0)");
		ProjectManagementAction team = action("listDownlineProject");
		fill(team, "page", 1, "rows", 10);
		assertEquals("jsonReturn", team.listDownlineProject());
		assertEquals("Bob Lee", team.getModel().getProjectList().get(0).getEmployeeName());
		ProjectManagementAction tasks = action("listTaskOfDownlineProject");
		fill(tasks, "page", 1, "rows", 10, "id", 7);
		assertEquals("jsonReturn", tasks.listTaskOfDownlineProject());
		assertEquals("Books", tasks.getModel().getTaskList().get(0).getTaskName());
		ProjectManagementAction task = action("viewDownlineTaskProject");
		fill(task, "taskId", 3, "id", 7);
		assertEquals("viewTaskProject", task.viewDownlineTaskProject());
		assertEquals("Audit", task.getModel().getProjectName());
		ProjectManagementAction own = action("listProject");
		fill(own, "page", 1, "rows", 10);
		own.listProject();
		assertTrue(own.getModel().getProjectList().isEmpty());
	}
}
