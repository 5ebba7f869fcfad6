/*
 * Walks each lookup type kept by HRMOrganizationResourcesAction through its whole life: save,
 * refused duplicate or invalid input, listing, loading for edit, update and delete. It then checks
 * that the table holds just the remaining rows. Helpers wrap the common steps. run fetches and
 * fills an action, and call also invokes the method of the same name and returns its result.
 * records counts the list returned for page 1 with ten rows, idOf turns a single-number query into
 * an id string for the next request, and assertError compares the userError field errors.
 */
package com.alvizo.hrm.resources;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.HRMOrganizationResourcesAction;

/**
 * Job categories, pay grades, employee statuses, skills, education levels, document types and
 * languages: each is created, refused as a duplicate, listed, edited and deleted.
 */
public class LookupMasterTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private HRMOrganizationResourcesAction run(String name, Object... namesAndValues) {
		HRMOrganizationResourcesAction action = action(name);
		fill(action, namesAndValues);
		return action;
	}

	private String call(String name, Object... namesAndValues) {
		// The action name doubles as the method name, which is how every save, delete and list is
		// reached here.
		return invoke(run(name, namesAndValues), name);
	}

	private int records(String listAction) {
		HRMOrganizationResourcesAction list = run(listAction, "rows", "10", "page", "1");
		invoke(list, listAction);
		// The count comes from the list held in the model after the call, not from a separate
		// total.
		return list.getModel().getOrgResourceList().size();
	}

	private String idOf(String sql) {
		return String.valueOf(db.queryForInt(sql));
	}

	private void assertError(HRMOrganizationResourcesAction action, String... errors) {
		// The whole list is compared, so order and exact wording must match, including double
		// spaces and final full stops.
		assertEquals(Arrays.asList(errors), action.getFieldErrors().get("userError"));
	}

	@Test
	public void jobCategories() {
		// With "Save" the result is the save name. With no submit button the same save gives
		// newJobCategoryOrgResource.
		assertEquals("saveJobCateoryOrgResource", call("saveJobCateoryOrgResource", "jobCategoryName", "Technical", "submitBtn", "Save"));
		assertEquals("newJobCategoryOrgResource", call("saveJobCateoryOrgResource", "jobCategoryName", "Clerical"));
		// A duplicate that differs only in case is not reported as a field error. The result is
		// left unchecked, and the failure shows as a session message.
		call("saveJobCateoryOrgResource", "jobCategoryName", "technical", "submitBtn", "Save");
		assertEquals("Job Category insertion failed.", session.get("SESSION_ERROR_MESSAGE"));
		// A single space counts as an empty name.
		HRMOrganizationResourcesAction empty = run("saveJobCateoryOrgResource", "jobCategoryName", " ");
		assertEquals("createJobCategoryOrgResource", empty.saveJobCateoryOrgResource());
		assertError(empty, "The Category Name is required");
		// Two rows, Technical and Clerical: the refused entries added nothing.
		assertEquals(2, records("jobCategoryListOrgResource"));
		String id = idOf("SELECT id FROM job_category WHERE job_category_name = 'Technical'");
		HRMOrganizationResourcesAction edit = run("createJobCategoryOrgResource", "id", id);
		assertEquals("createJobCategoryOrgResource", edit.createJobCategoryOrgResource());
		assertEquals("Technical", edit.getDto().getJobCategoryName());
		// Passing the id turns the save into an update of that row. The delete below then removes
		// it, leaving only Clerical.
		assertEquals("saveJobCateoryOrgResource", call("saveJobCateoryOrgResource", "id", id, "jobCategoryName", "Engineering", "submitBtn", "Save"));
		assertEquals("deleteJobCategoryOrgResource", call("deleteJobCategoryOrgResource", "id", id));
		assertEquals(Arrays.asList("Clerical"), db.queryForList("SELECT job_category_name FROM job_category", String.class));
	}

	@Test
	public void payGrades() {
		// Pay grades return the save name even with no submit button.
		assertEquals("savePayGradeOrgResource", call("savePayGradeOrgResource", "payGradeName", "G1"));
		HRMOrganizationResourcesAction duplicate = run("savePayGradeOrgResource", "payGradeName", "G1");
		assertEquals("createPayGradesOrgResource", duplicate.savePayGradeOrgResource());
		assertError(duplicate, "PayGrade Name is already exists");
		// An empty name sends the request back to the form; its error text is not checked here.
		assertEquals("createPayGradesOrgResource", call("savePayGradeOrgResource", "payGradeName", ""));
		assertEquals(1, records("payGradeListOrgResource"));
		String id = idOf("SELECT id FROM pay_grade");
		HRMOrganizationResourcesAction edit = run("createPayGradesOrgResource", "id", id);
		assertEquals("createPayGradesOrgResource", edit.createPayGradesOrgResource());
		assertEquals("G1", edit.getDto().getPayGradeName());
		// Saving with an id rewrites the only row rather than adding one, as the single-value
		// query below shows.
		assertEquals("savePayGradeOrgResource", call("savePayGradeOrgResource", "id", id, "payGradeName", "G2"));
		assertEquals("G2", db.queryForObject("SELECT pay_grade_name FROM pay_grade", String.class));
		assertEquals("deletePayGradesOrgResource", call("deletePayGradesOrgResource", "id", id));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM pay_grade"));
	}

	@Test
	public void employeeStatuses() {
		assertEquals("saveEmployeeStatusOrgResource", call("saveEmployeeStatusOrgResource", "employeeStatus", "Full Time", "submitBtn", "Save"));
		assertEquals("newEmployeeStatusOrgResource", call("saveEmployeeStatusOrgResource", "employeeStatus", "Part Time"));
		HRMOrganizationResourcesAction duplicate = run("saveEmployeeStatusOrgResource", "employeeStatus", "Full Time");
		assertEquals("createEmployeeStatusOrgResource", duplicate.saveEmployeeStatusOrgResource());
		assertError(duplicate, "Employee Status is already exists");
		// "Temp-2" is refused for its hyphen and digit, while the space in "Full Time" was
		// accepted.
		HRMOrganizationResourcesAction invalid = run("saveEmployeeStatusOrgResource", "employeeStatus", "Temp-2");
		assertEquals("createEmployeeStatusOrgResource", invalid.saveEmployeeStatusOrgResource());
		assertError(invalid, "Enter should be character value");
		assertEquals(2, records("employeeStatusListOrgResource"));
		String id = idOf("SELECT id FROM employee_status WHERE status_name = 'Full Time'");
		HRMOrganizationResourcesAction edit = run("createEmployeeStatusOrgResource", "id", id);
		assertEquals("createEmployeeStatusOrgResource", edit.createEmployeeStatusOrgResource());
		// Loading for edit puts the status name in tempString. Later saves pass it back there as
		// the old name.
		assertEquals("Full Time", edit.getDto().getTempString());
		// Renaming onto the existing "Part Time" is refused with a message that differs from the
		// create-time one by a double space.
		HRMOrganizationResourcesAction rename = run("saveEmployeeStatusOrgResource", "id", id, "employeeStatus", "Part Time", "tempString", "Full Time");
		assertEquals("createEmployeeStatusOrgResource", rename.saveEmployeeStatusOrgResource());
		assertError(rename, "Employee Status  is already exists");
		assertEquals("saveEmployeeStatusOrgResource", call("saveEmployeeStatusOrgResource", "id", id, "employeeStatus", "Contract", "tempString", "Full Time"));
		assertEquals("deleteEmployeeStatusOrgResource", call("deleteEmployeeStatusOrgResource", "id", id));
		assertEquals(Arrays.asList("Part Time"), db.queryForList("SELECT status_name FROM employee_status", String.class));
	}

	@Test
	public void skills() {
		// Skill saves return names ending in 1: "Save" gives viewSkillOrgResource1 and "Save &
		// New" gives createSkillOrgResource1.
		assertEquals("viewSkillOrgResource1", call("saveSkillOrgResource", "skillName", "Java", "skillDescription", "Language", "submitBtn", "Save"));
		assertEquals("createSkillOrgResource1", call("saveSkillOrgResource", "skillName", "SQL", "skillDescription", "Queries", "submitBtn", "Save & New"));
		// Lower-case "java" is still a duplicate of "Java". Like an empty description, it sends
		// the request back to createSkillOrgResource.
		HRMOrganizationResourcesAction duplicate = run("saveSkillOrgResource", "skillName", "java", "skillDescription", "Again", "submitBtn", "Save");
		assertEquals("createSkillOrgResource", duplicate.saveSkillOrgResource());
		assertError(duplicate, "Skill is already exist");
		HRMOrganizationResourcesAction empty = run("saveSkillOrgResource", "skillName", "Go", "skillDescription", "", "submitBtn", "Save");
		assertEquals("createSkillOrgResource", empty.saveSkillOrgResource());
		assertError(empty, "The Skill Description is required");
		assertEquals(2, records("skillListOrgResource"));
		// The autocompleter matches the lower-case prefix "ja" against "Java", which comes first
		// in the list.
		HRMOrganizationResourcesAction auto = run("skillAutoCompleterListOrgResource", "skillName", "ja");
		assertEquals("json", auto.skillAutoCompleterListOrgResource());
		assertEquals("Java", auto.getModel().getOrgResourceList().get(0).getSkillName());
		String id = idOf("SELECT id FROM skill WHERE skill_name = 'Java'");
		HRMOrganizationResourcesAction edit = run("createSkillOrgResource", "id", id);
		assertEquals("createSkillOrgResource", edit.createSkillOrgResource());
		assertEquals("Language", edit.getDto().getSkillDescription());
		// With an id and no submit button, the result is the plain save name.
		assertEquals("saveSkillOrgResource", call("saveSkillOrgResource", "id", id, "skillName", "Kotlin", "skillDescription", "JVM"));
		assertEquals("deleteSkillOrgResource", call("deleteSkillOrgResource", "id", id));
		assertEquals(Arrays.asList("SQL"), db.queryForList("SELECT skill_name FROM skill", String.class));
	}

	@Test
	public void educationLevels() {
		assertEquals("saveEducationOrgResource", call("saveEducationOrgResource", "educationLevel", "Graduate", "educationDescription", "BSc", "submitBtn", "Save"));
		assertEquals("newEducationOrgResource", call("saveEducationOrgResource", "educationLevel", "Master", "educationDescription", "MSc"));
		// A duplicate name together with an empty description yields only the duplicate error.
		HRMOrganizationResourcesAction duplicate = run("saveEducationOrgResource", "educationLevel", "Graduate", "educationDescription", "", "submitBtn", "Save");
		assertEquals("createEducationOrgResource", duplicate.saveEducationOrgResource());
		assertError(duplicate, "Education level is already exist");
		assertEquals(2, records("educationListOrgResource"));
		String id = idOf("SELECT id FROM education_level WHERE education_level = 'Graduate'");
		HRMOrganizationResourcesAction edit = run("createEducationOrgResource", "id", id);
		assertEquals("createEducationOrgResource", edit.createEducationOrgResource());
		assertEquals("BSc", edit.getDto().getEducationDescription());
		HRMOrganizationResourcesAction rename = run("saveEducationOrgResource", "id", id, "educationLevel", "Master", "educationDescription", "BSc");
		assertEquals("createEducationOrgResource", rename.saveEducationOrgResource());
		// The rename message ends with a full stop, unlike the create-time one.
		assertError(rename, "Education level is already exist.");
		assertEquals("saveEducationOrgResource", call("saveEducationOrgResource", "id", id, "educationLevel", "Diploma", "educationDescription", "D"));
		assertEquals("deleteEducationOrgResource", call("deleteEducationOrgResource", "id", id));
		assertEquals(Arrays.asList("Master"), db.queryForList("SELECT education_level FROM education_level", String.class));
	}

	@Test
	public void documentTypes() {
		assertEquals("saveDocumentOrgResource", call("saveDocumentOrgResource", "documentName", "Passport", "documentDescription", "ID", "submitBtn", "Save"));
		assertEquals("newDocumentOrgResource", call("saveDocumentOrgResource", "documentName", "Visa", "documentDescription", "Travel"));
		// For documents, the create-time duplicate message has the full stop and the rename one
		// does not; their words differ too.
		HRMOrganizationResourcesAction duplicate = run("saveDocumentOrgResource", "documentName", "Passport", "documentDescription", "");
		assertEquals("createDocumentOrgResource", duplicate.saveDocumentOrgResource());
		assertError(duplicate, "Document is already exist.");
		assertEquals(2, records("documentListOrgResource"));
		String id = idOf("SELECT id FROM document_type WHERE document_type = 'Passport'");
		HRMOrganizationResourcesAction edit = run("createDocumentOrgResource", "id", id);
		assertEquals("createDocumentOrgResource", edit.createDocumentOrgResource());
		assertEquals("ID", edit.getDto().getDocumentDescription());
		HRMOrganizationResourcesAction rename = run("saveDocumentOrgResource", "id", id, "documentName", "Visa", "documentDescription", "ID");
		assertEquals("createDocumentOrgResource", rename.saveDocumentOrgResource());
		assertError(rename, "Document name is already exists");
		assertEquals("saveDocumentOrgResource", call("saveDocumentOrgResource", "id", id, "documentName", "Licence", "documentDescription", "ID"));
		assertEquals("deleteDocumentOrgResource", call("deleteDocumentOrgResource", "id", id));
		assertEquals(Arrays.asList("Visa"), db.queryForList("SELECT document_type FROM document_type", String.class));
	}

	@Test
	public void languages() {
		assertEquals("saveLanguageOrgResource", call("saveLanguageOrgResource", "languageName", "English", "submitBtn", "Save"));
		// For languages, "Save & New" gives newLanguageOrgResource, the name other types give when
		// no submit button is sent.
		assertEquals("newLanguageOrgResource", call("saveLanguageOrgResource", "languageName", "Hindi", "submitBtn", "Save & New"));
		HRMOrganizationResourcesAction duplicate = run("saveLanguageOrgResource", "languageName", "english", "submitBtn", "Save");
		assertEquals("createLanguageOrgResource", duplicate.saveLanguageOrgResource());
		assertError(duplicate, "Language Name is already Exits");
		// The digits make "C3PO" invalid.
		HRMOrganizationResourcesAction invalid = run("saveLanguageOrgResource", "languageName", "C3PO", "submitBtn", "Save");
		assertEquals("createLanguageOrgResource", invalid.saveLanguageOrgResource());
		assertError(invalid, "Enter character value only");
		assertEquals(2, records("languageListOrgResource"));
		String id = idOf("SELECT id FROM language WHERE language_name = 'English'");
		HRMOrganizationResourcesAction edit = run("createLanguageOrgResource", "id", id);
		assertEquals("createLanguageOrgResource", edit.createLanguageOrgResource());
		assertEquals("English", edit.getDto().getLanguageName());
		HRMOrganizationResourcesAction rename = run("saveLanguageOrgResource", "id", id, "languageName", "Hindi", "submitBtn", "Save");
		assertEquals("createLanguageOrgResource", rename.saveLanguageOrgResource());
		// Renaming onto "Hindi" is refused with its own wording, not the create-time one.
		assertError(rename, "Language is already exist");
		assertEquals("saveLanguageOrgResource", call("saveLanguageOrgResource", "id", id, "languageName", "French", "submitBtn", "Save"));
		assertEquals("deleteLanguageOrgResource", call("deleteLanguageOrgResource", "id", id));
		// Only "Hindi" remains after "English" was renamed to "French" and then deleted.
		assertEquals(Arrays.asList("Hindi"), db.queryForList("SELECT language_name FROM language", String.class));
	}
}
