/*
 * Tests training subjects, external trainers and the links that assign internal or external
 * trainers to subjects. Two helpers build the subject and trainer forms; each test then saves,
 * lists, opens, edits and deletes through the actions, and checks result names, field errors,
 * session messages and table counts, including refusals of empty or duplicate input and of
 * deleting a subject or trainer that is still assigned.
 */
package com.alvizo.hrm.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TrainingAction;

/** Training subjects, external trainers, and the assignment of internal and external trainers to subjects. */
public class SubjectAndTrainerTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Returns the action unrun so a caller can read its field errors after saveTraining; id 0
	 * makes a new subject and a real id edits that one.
	 */
	private TrainingAction saveSubject(int id, String name, String button) {
		TrainingAction a = action("saveTraining");
		fill(a, "id", id, "trainingName", name, "trainingDescription", "About " + name, "submitBtn", button);
		return a;
	}

	/**
	 * Runs the save and returns only its result name; names starting with "Jo" leave the birth
	 * date empty, which the save still accepts for John below.
	 */
	private String saveTrainer(int id, String first, String email, String button) {
		TrainingAction a = action("saveTrainerTraining");
		fill(a, "id", id, "trainerFirstName", first, "trainerLastName", "Smith", "trainerEmail", email, "trainerMobileNumber", "98765",
				"trainerPhoneNumber", "", "trainerDob", first.startsWith("Jo") ? "" : "1980-01-02", "trainerGender", "F", "trainerAddress", "1 Road", "trainerCity", "Pune",
				"trainerdescription", "Coach", "submitBtn", button);
		return a.saveTrainerTraining();
	}

	/**
	 * Subjects are looked up by name, kept unique by the duplicate check.
	 */
	private int subject(String name) {
		return db.queryForInt("SELECT id FROM training_subject WHERE training_name = ?", name);
	}

	@Test
	public void subjectIsSavedListedOpenedEditedAndDeleted() {
		assertEquals("saveTraining", saveSubject(0, "Safety", "Save").saveTraining());
		// Save returns saveTraining and Save & New returns newTraining.
		assertEquals("newTraining", saveSubject(0, "First aid", "Save & New").saveTraining());

		TrainingAction list = action("listTraining");
		fill(list, "page", 1, "rows", 10);
		assertEquals("json", list.listTraining());
		assertEquals(2, list.getModel().getTrainingList().size());

		TrainingAction open = action("createTraining");
		fill(open, "id", subject("Safety"));
		assertEquals("createTraining", open.createTraining());
		assertEquals("About Safety", open.getModel().getTrainingDescription());

		// Saving with Safety's id renames it; the row keeps branch office 1.
		assertEquals("saveTraining", saveSubject(subject("Safety"), "Fire safety", "Save").saveTraining());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_subject WHERE training_name = 'Fire safety' AND branch_office_id = 1"));

		TrainingAction delete = action("deleteTraining");
		fill(delete, "id", subject("First aid"));
		assertEquals("deleteTraining", delete.deleteTraining());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_subject"));
	}

	@Test
	public void emptyOrDuplicateSubjectIsRefusedAndAnAssignedSubjectIsKept() {
		TrainingAction empty = saveSubject(0, "", "Save");
		assertEquals("createTraining", empty.saveTraining());
		// An empty name puts an error under userError and returns the create form.
		assertEquals("Training name is reqiired", empty.getFieldErrors().get("userError").get(0));
		saveSubject(0, "Safety", "Save").saveTraining();
		// A duplicate name returns newTraining rather than an error result; only the session
		// message and the unchanged count show the refusal.
		assertEquals("newTraining", saveSubject(0, "Safety", "Save").saveTraining());
		assertEquals("Training name  already exist", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_subject"));

		TrainingAction assign = action("saveAssignTrainerTraining");
		fill(assign, "trainingId", subject("Safety"), "trainingName", "Safety", "departmentId", 1, "departmentName", "Administration",
				"trainerIds", "1", "submitBtn", "Save");
		// Linking the subject to internal trainer 1 makes it undeletable, so the delete below
		// leaves it in place with an error.
		assign.saveAssignTrainerTraining();
		TrainingAction delete = action("deleteTraining");
		fill(delete, "id", subject("Safety"));
		delete.deleteTraining();
		assertEquals("You can not delete this record ", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_subject"));
	}

	@Test
	public void externalTrainerIsSavedListedOpenedEditedAndDeleted() {
		assertEquals("saveTrainerTraining", saveTrainer(0, "Jane", "jane@x.org", "Save"));
		// Trainer emails differ here, since a repeated email is refused.
		assertEquals("newTrainerTraining", saveTrainer(0, "John", "john@x.org", "Save & New"));
		int jane = db.queryForInt("SELECT id FROM training_trainer_external WHERE training_trainer_email = 'jane@x.org'");

		TrainingAction list = action("listTrainerTraining");
		fill(list, "page", 1, "rows", 10);
		list.listTrainerTraining();
		assertEquals(2, list.getModel().getExternalTrainerList().size());

		TrainingAction view = action("viewTrainerByIdTraining");
		fill(view, "id", jane);
		assertEquals("viewTrainerByIdTraining", view.viewTrainerByIdTraining());
		// Gender F is shown as Female.
		assertEquals("Female", view.getModel().getGenderName());

		// Editing Jane with her own email is accepted, so the email check does not refuse the
		// trainer's own row.
		assertEquals("saveTrainerTraining", saveTrainer(jane, "Janet", "jane@x.org", "Save"));
		assertEquals("Janet", db.queryForObject("SELECT training_trainer_first_name FROM training_trainer_external WHERE id = ?", String.class, jane));

		TrainingAction delete = action("deleteTrainerTraining");
		fill(delete, "id", jane);
		assertEquals("deleteTrainerTraining", delete.deleteTrainerTraining());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_trainer_external"));
	}

	@Test
	public void trainerWithoutRequiredFieldsOrWithATakenEmailIsRefused() {
		TrainingAction a = action("saveTrainerTraining");
		// First name, last name, email and mobile are left empty, giving four userError entries in
		// all.
		fill(a, "trainerFirstName", "", "trainerLastName", "", "trainerEmail", "", "trainerMobileNumber", "", "submitBtn", "Save");
		assertEquals("createExternalTrainerTraining", a.saveTrainerTraining());
		assertEquals(4, a.getFieldErrors().get("userError").size());
		saveTrainer(0, "Jane", "jane@x.org", "Save");
		// Another trainer with Jane's email goes back to the create form, and the count stays 1.
		assertEquals("createExternalTrainerTraining", saveTrainer(0, "Jenny", "jane@x.org", "Save"));
		assertEquals("External trainer email already exists", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_trainer_external"));
	}

	@Test
	public void trainersAreAssignedToSubjectsListedEditedAndUnassigned() {
		saveSubject(0, "Safety", "Save").saveTraining();
		saveSubject(0, "Sales", "Save").saveTraining();
		saveTrainer(0, "Jane", "jane@x.org", "Save");
		int jane = db.queryForInt("SELECT id FROM training_trainer_external");

		TrainingAction lookup = action("trainerNameByDepartmentIdTraining");
		// Department 1 with no name filter and trainer ids "0" lists one employee as a possible
		// trainer.
		fill(lookup, "departmentId", 1, "trainerName", "", "trainerIds", "0");
		lookup.trainerNameByDepartmentIdTraining();
		assertEquals(1, lookup.getModel().getEmployeeTrainerList().size());

		TrainingAction internal = action("saveAssignTrainerTraining");
		fill(internal, "trainingId", subject("Safety"), "trainingName", "Safety", "departmentId", 1, "departmentName", "Administration",
				"trainerIds", "1", "submitBtn", "Save");
		// An internal assignment records the subject, its department and trainer ids; Save returns
		// the redirect to the assignment view.
		assertEquals("redirectToViewAssignTrainerTraining", internal.saveAssignTrainerTraining());
		TrainingAction external = action("saveAssignExternalTrainerTraining");
		fill(external, "trainingId", subject("Sales"), "trainingName", "Sales", "externalTrainerIds", "" + jane, "submitBtn", "Save & New");
		// The external assignment links Jane to Sales by her generated id; Save & New returns the
		// new-assignment result.
		assertEquals("newAssignExternalTrainerTraining", external.saveAssignExternalTrainerTraining());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_subject_external_trainer WHERE training_trainer_external_id = ?", jane));

		TrainingAction noTrainer = action("saveAssignTrainerTraining");
		fill(noTrainer, "trainingId", 0, "trainingName", "", "departmentId", 0, "departmentName", "", "trainerIds", "0", "submitBtn", "Save");
		assertEquals("createAssignTrainerTraining", noTrainer.saveAssignTrainerTraining());
		// With subject, department and trainer all empty, three userError entries are raised and
		// the create form is returned.
		assertEquals(3, noTrainer.getFieldErrors().get("userError").size());

		TrainingAction list = action("listAssignTrainerTraining");
		fill(list, "page", 1, "rows", 10);
		list.listAssignTrainerTraining();
		// The internal list holds the Safety subject only, with its one trainer; external links
		// are listed separately.
		assertEquals(1, list.getModel().getEmployeeTrainerList().size());
		assertEquals(1, list.getModel().getEmployeeTrainerList().get(0).getInternalTrainer().size());
		TrainingAction externalList = action("listAssignExternalTrainerTraining");
		fill(externalList, "page", 1, "rows", 10);
		externalList.listAssignExternalTrainerTraining();
		assertEquals("Jane", externalList.getModel().getEmployeeTrainerList().get(0).getExternalTrainer().get(0).getTrainerFirstName());

		TrainingAction view = action("viewAssignTrainerByIdTraining");
		fill(view, "id", subject("Safety"));
		assertEquals("viewAssignTrainerByIdTraining", view.viewAssignTrainerByIdTraining());
		assertEquals(1, view.getModel().getInternalTrainer().size());

		TrainingAction update = action("updateInternalTrainerAssignTraining");
		fill(update, "id", subject("Safety"), "trainerIds", "");
		// An empty trainer list is refused on update; resending trainer 1 succeeds.
		assertEquals("errorToUpdateTrainerInformation", update.updateInternalTrainerAssignTraining());
		TrainingAction updateOk = action("updateInternalTrainerAssignTraining");
		fill(updateOk, "id", subject("Safety"), "trainerIds", "1");
		assertEquals("updateInternalTrainerAssignTraining", updateOk.updateInternalTrainerAssignTraining());
		assertEquals("Internal trainer updated successfully", session.get("SESSION_SUCCESS_MESSAGE"));

		TrainingAction inUse = action("deleteTrainerTraining");
		fill(inUse, "id", jane);
		inUse.deleteTrainerTraining();
		// Jane is still linked to Sales, so her deletion is refused.
		assertEquals("You can not delete this external trainer", session.get("SESSION_ERROR_MESSAGE"));

		TrainingAction unassign = action("deleteAssignExternalTrainerTraining");
		fill(unassign, "id", subject("Sales"));
		assertEquals("deleteAssignExternalTrainerTraining", unassign.deleteAssignExternalTrainerTraining());
		TrainingAction unassignInternal = action("deleteAssignTrainerTraining");
		fill(unassignInternal, "id", subject("Safety"));
		unassignInternal.deleteAssignTrainerTraining();
		// After unassigning the external link for Sales and the internal link for Safety, both
		// link tables are empty.
		assertTrue(db.queryForInt("SELECT COUNT(*) FROM training_subject_internal_trainer") + db.queryForInt("SELECT COUNT(*) FROM training_subject_external_trainer") == 0);
	}
}
