/*
 * Tests the competency master, and the weightage competencies get per designation, through
 * TalentManagementAction. saveCompetency() both creates a competency (id 0) and edits one (an
 * existing id), and its button label picks the result. Empty and duplicate names are refused, on
 * create and on rename. saveWeightage() posts parallel competency id and weightage lists with
 * their total for designation 1. A set totalling 110 is refused while one totalling 100 is stored,
 * and the weightage test then lists, opens, replaces and deletes that set.
 */
package com.alvizo.hrm.performance;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TalentManagementAction;

/** Competencies: the master, and their weightage per designation. */
public class CompetencyTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * id 0 creates a new competency and an existing id updates that one. The description is built
	 * from the name, which the view step checks.
	 */
	private String saveCompetency(int id, String name, String button) {
		TalentManagementAction a = action("saveCompetencePerformance");
		fill(a, "id", id, "competencyName", name, "competencyDescription", "About " + name, "submitBtn", button);
		return a.saveCompetencePerformance();
	}

	@Test
	public void competencyIsSavedListedOpenedEditedAndDeleted() {
		assertEquals("redirectViewCompMasterPerformance", saveCompetency(0, "Teamwork", "Save"));
		assertEquals("showAgainAddNewCompetency", saveCompetency(0, "Leadership", "Save & New"));
		// The saved competency is stored for branch office 1.
		int id = db.queryForInt("SELECT id FROM talent_competency WHERE competency_name = 'Teamwork' AND branch_office_id = 1");

		TalentManagementAction list = action("listOfAllCompetencePerformance");
		fill(list, "page", 1, "rows", 10);
		assertEquals("jsonList", list.listOfAllCompetencePerformance());
		assertEquals(2, list.getModel().getCompetencyList().size());
		// The record count matches the two listed rows.
		assertEquals(2, list.getRecords());

		TalentManagementAction view = action("viewOnlyCompMasterPerformance");
		fill(view, "id", id);
		assertEquals("successViewOnlyCompetence", view.viewOnlyCompMasterPerformance());
		assertEquals("About Teamwork", view.getModel().getCompetencyDescription());

		// Saving with Teamwork's id renames it rather than adding a row.
		assertEquals("redirectViewCompMasterPerformance", saveCompetency(id, "Team work", "Save"));
		assertEquals("Team work", db.queryForObject("SELECT competency_name FROM talent_competency WHERE id = ?", String.class, id));

		TalentManagementAction delete = action("deleteCompetencyPerformance");
		fill(delete, "id", id);
		assertEquals("deleteCompetencyMaster", delete.deleteCompetencyPerformance());
		// Only Leadership remains.
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM talent_competency"));
	}

	@Test
	public void emptyOrDuplicateCompetencyNameIsRefused() {
		// An empty name returns the same add-again result that "Save & New" gives on success, so
		// the result alone does not tell the two apart.
		assertEquals("showAgainAddNewCompetency", saveCompetency(0, "", "Save"));
		saveCompetency(0, "Teamwork", "Save");
		// Clears the earlier message so the assertion below sees only the duplicate error.
		session.remove("SESSION_ERROR_MESSAGE");
		assertEquals("createCompMasterPerformance", saveCompetency(0, "Teamwork", "Save"));
		assertEquals("Competency Name is already exist", session.get("SESSION_ERROR_MESSAGE"));
		saveCompetency(0, "Leadership", "Save");
		int id = db.queryForInt("SELECT id FROM talent_competency WHERE competency_name = 'Leadership'");
		// Renaming Leadership to the existing Teamwork name is refused too, which leaves two
		// competencies.
		assertEquals("createCompMasterPerformance", saveCompetency(id, "Teamwork", "Save"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM talent_competency"));
	}

	/**
	 * ids and weightages are typed Object so a caller can post either an array or a single string.
	 */
	private String saveWeightage(String button, Object ids, Object weightages, int total) {
		TalentManagementAction a = action("saveCompetencyManagementPerformance");
		fill(a, "desinationId", 1, "departmentId", 1, "competencyIdList", ids, "competencyWeightageList", weightages,
				"competencyWeightage", total, "submitBtn", button);
		return a.saveCompetencyManagementPerformance();
	}

	@Test
	public void weightageIsGivenPerDesignationListedEditedAndDeleted() {
		saveCompetency(0, "Teamwork", "Save");
		saveCompetency(0, "Leadership", "Save");
		int c1 = db.queryForInt("SELECT id FROM talent_competency WHERE competency_name = 'Teamwork'");
		int c2 = db.queryForInt("SELECT id FROM talent_competency WHERE competency_name = 'Leadership'");
		String[] ids = { "" + c1, "" + c2 };

		// 60 plus 50 totals 110, which is refused and stores nothing.
		assertEquals("createCompManagementPerformance", saveWeightage("Save", ids, new String[] { "60", "50" }, 110));
		// the form is opened again by the action that loads its competencies
		assertEquals("createCompManagementPerformance", getActionProxy("/saveCompetencyManagementPerformance").getConfig().getResults()
				.get("createCompManagementPerformance").getParams().get("actionName"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM talent_designation_competency"));
		// 60 plus 40 totals 100, which is stored, and the active rows for designation 1 sum to
		// 100.
		assertEquals("redirectToViewCompManagementPerformance", saveWeightage("Save", ids, new String[] { "60", "40" }, 100));
		assertEquals(100, db.queryForInt("SELECT SUM(competency_weightage) FROM talent_designation_competency WHERE designation_id = 1 AND is_active = 1"));

		TalentManagementAction list = action("listOfAllCompetenceWithDesignationPerformance");
		fill(list, "page", 1, "rows", 10);
		list.listOfAllCompetenceWithDesignationPerformance();
		assertEquals(1, list.getModel().getCompetencyList().size());
		// The designation is listed once, with its total weightage of 100.
		assertEquals(100, list.getModel().getCompetencyList().get(0).getCompetencyWeightage());

		TalentManagementAction open = action("updateCompetencyDesignationPerformance");
		fill(open, "desinationId", 1, "departmentId", 1);
		assertEquals("editCompetenceManagementDesignation", open.updateCompetencyDesignationPerformance());
		// Opening the designation shows both competencies as selected.
		assertEquals(2, open.getModel().getCompetencySelectedList().size());

		TalentManagementAction update = action("updateCompetencyManagementPerformance");
		// The update posts a single competency weighted 100 and replaces the two earlier rows with
		// one.
		fill(update, "desinationId", 1, "competencyIdList", String.valueOf(c1), "competencyWeightageList", "100");
		assertEquals("viewCompManagementPerformance", update.updateCompetencyManagementPerformance());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM talent_designation_competency WHERE designation_id = 1"));

		TalentManagementAction delete = action("deleteCompetencyManagementPerformance");
		fill(delete, "desinationId", 1);
		// Deleting by designation removes all of its rows.
		assertEquals("successDeleteCompetencyManagement", delete.deleteCompetencyManagementPerformance());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM talent_designation_competency"));
	}
}
