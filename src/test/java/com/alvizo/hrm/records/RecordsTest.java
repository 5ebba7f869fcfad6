package com.alvizo.hrm.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.AccountAction;
import com.alvizo.hrm.action.EmployeeExperienceAction;
import com.alvizo.hrm.action.EmployeeInsuranceAction;
import com.alvizo.hrm.action.EmployeeLanguageAction;
import com.alvizo.hrm.action.EmployeeOfficialDetailsAction;
import com.alvizo.hrm.action.EmployeePostCommunicationAction;
import com.alvizo.hrm.action.EmployeeQualificationAction;
import com.alvizo.hrm.action.EmployeeSalaryAction;
import com.alvizo.hrm.action.EmployeeSkillAction;
import com.alvizo.hrm.action.FamilyReferenceAction;
import com.alvizo.hrm.action.HRMApplication;

/**
 * Records of the opened employee (session EMP_ID, set by showRecordEmployee): experience, insurance, official documents,
 * education, certifications, languages, skills, family references, bank accounts, salary, and the post wall.
 */
public class RecordsTest extends HrmTestCase {

	private static final Object[] GRID = { "rows", "10", "page", "1", "sidx", "", "sord", "asc" };

	@Before
	public void openEmployee() {
		setUpOrganization();
		login();
		assertEquals("showRecordEmployee", run("showRecordEmployee", "id", "1"));
		assertEquals(1, session.get("EMP_ID"));
	}

	@SuppressWarnings("unchecked")
	private <A extends HRMApplication> A act(String name, Object... namesAndValues) {
		A action = (A) action(name);
		fill(action, namesAndValues);
		return action;
	}

	private String run(String name, Object... namesAndValues) {
		return invoke(act(name, namesAndValues), name);
	}

	private static Object[] with(Object[] a, Object... b) {
		Object[] all = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}

	private File upload(String text) throws Exception {
		File file = File.createTempFile("upload", ".tmp");
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	@Test
	public void experienceWithDocumentAndProjectsIsSavedListedDownloadedEditedAndDeleted() throws Exception {
		EmployeeExperienceAction save = act("saveExperience", "id", "0", "lastOrganization", "Acme", "experienceYear", "3",
				"emplProfileDoc", upload("cv"), "emplProfileDocFileName", "cv.pdf", "submitBtn", "Save",
				"projectNameList", Arrays.asList("Payroll"), "projectDetailList", Arrays.asList("Java"),
				"projectStartDateList", Arrays.asList("2020-01-01"), "projectEndDateList", Arrays.asList("2021-01-01"));
		assertEquals("saveExperience", save.saveExperience());
		int id = db.queryForInt("SELECT id FROM emp_experience WHERE emp_id = 1 AND upload_file = 'empprofiledoc_1_cv.pdf'");
		assertEquals("Payroll", db.queryForObject("SELECT project_name FROM emp_experience_project WHERE emp_experience_id = " + id, String.class));

		EmployeeExperienceAction list = act("viewJsonExperience", GRID);
		assertEquals("json", list.viewJsonExperience());
		assertEquals(1, list.getModel().getEmployeeExperienceList().size());

		EmployeeExperienceAction download = act("downloadDocExperience", "experienceDocumentFilePath", "empprofiledoc_1_cv.pdf");
		assertEquals("downloadDocExperience", download.downloadDocExperience());
		assertNotNull(download.getFileInputStream());
		download.getFileInputStream().close();
		EmployeeExperienceAction outside = act("downloadDocExperience", "experienceDocumentFilePath", "../../emp_experience/x");
		outside.downloadDocExperience();
		assertNull(outside.getFileInputStream());

		EmployeeExperienceAction edit = act("editByIdExperience", "id", String.valueOf(id));
		assertEquals("editByIdExperience", edit.editByIdExperience());
		String project = String.valueOf(edit.getModel().getEmployeeExperienceList().get(0).getId());
		assertEquals("saveExperience", run("saveExperience", "id", String.valueOf(id), "lastOrganization", "Acme Ltd", "experienceYear", "4",
				"experienceDocumentFilePath", "empprofiledoc_1_cv.pdf", "submitBtn", "Save", "updateProjectIdList", Arrays.asList(project),
				"updateProjectNameList", Arrays.asList("Payroll 2"), "updateProjectDetailList", Arrays.asList("Java"),
				"updateProjectStartDateList", Arrays.asList("2020-01-01"), "updateProjectEndDateList", Arrays.asList("2021-01-01")));
		assertEquals("Acme Ltd", db.queryForObject("SELECT organization_name FROM emp_experience", String.class));
		assertEquals("empprofiledoc_1_cv.pdf", db.queryForObject("SELECT upload_file FROM emp_experience", String.class));
		assertEquals("Payroll 2", db.queryForObject("SELECT project_name FROM emp_experience_project", String.class));

		assertEquals("viewExperience", run("deleteIdExperience", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_experience"));
	}

	@Test
	public void experienceRefusesAWrongFileTypeAndASecondRecordOfTheSameOrganization() throws Exception {
		EmployeeExperienceAction wrongType = act("saveExperience", "lastOrganization", "Acme", "emplProfileDoc", upload("x"),
				"emplProfileDocFileName", "cv.exe", "submitBtn", "Save");
		assertEquals("createExperience", wrongType.saveExperience());
		assertEquals("Please Upload Proper Extension Doc File", wrongType.getFieldErrors().get("uploadFileError").get(0));
		assertEquals("saveAndNewExperience", run("saveExperience", "lastOrganization", "Acme", "experienceYear", "1", "submitBtn", "Save & New"));
		assertEquals("Employee experience inserted successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals("saveAndNewExperience", run("saveExperience", "lastOrganization", "Acme", "experienceYear", "2", "submitBtn", "Save"));
		assertEquals("Employee experience is already exist.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_experience"));
	}

	@Test
	public void insuranceIsSavedListedEditedAndDeleted() throws Exception {
		db.update("INSERT INTO insurance (id, insurance_type, branch_office_id) VALUES (1, 'Health', 1)");
		EmployeeInsuranceAction form = act("createInsurance");
		assertEquals("createInsurance", form.createInsurance());
		assertEquals("Health", form.getModel().getInsuranceTypeList().get(1));
		assertEquals("saveInsurance", run("saveInsurance", "id", "0", "insuranceTypeId", "1", "insuranceName", "Mediclaim",
				"insuranceDetail", "Family", "startDate", "2024-01-01", "expiryDate", "2025-01-01", "emplProfileDoc", upload("p"),
				"emplProfileDocFileName", "policy.pdf", "submitBtn", "Save"));
		int id = db.queryForInt("SELECT id FROM emp_insurance WHERE upload_document = 'insurance_1_1_1_policy.pdf'");

		EmployeeInsuranceAction list = act("viewJsonInsurance", GRID);
		list.viewJsonInsurance();
		assertEquals("Health", list.getModel().getEmployeeInsuranceList().get(0).getInsuranceType());

		assertEquals("saveInsurance", run("saveInsurance", "id", String.valueOf(id), "insuranceTypeId", "1", "insuranceName", "Mediclaim Plus",
				"insuranceDetail", "Family", "startDate", "2024-01-01", "expiryDate", "2026-01-01", "documentFilePath", "insurance_1_1_1_policy.pdf"));
		assertEquals("2026-01-01", db.queryForObject("SELECT expiry_date FROM emp_insurance", String.class));
		assertEquals("insurance_1_1_1_policy.pdf", db.queryForObject("SELECT upload_document FROM emp_insurance", String.class));
		assertEquals("deleteInsurance", run("deleteInsurance", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_insurance"));
	}

	@Test
	public void officialDocumentsAreUniquePerTypeAndOfficialDetailsAreShown() throws Exception {
		db.update("INSERT INTO document_type (id, document_type, branch_office_id) VALUES (1, 'Passport', 1), (2, 'Visa', 1)");
		EmployeeOfficialDetailsAction details = act("createDetailOfficial");
		assertEquals("createDetailOfficial", details.createDetailOfficial());
		assertEquals("1", details.getModel().getEmployeeRefId());
		assertEquals("Administration", details.getModel().getDepartmentName());

		assertEquals("saveDocumentOfficial", run("saveDocumentOfficial", "id", "0", "documentTypeId", "1", "emplProfileDoc", upload("d"),
				"emplProfileDocFileName", "passport.pdf", "submitBtn", "Save"));
		assertEquals("saveAndNewDocumentOfficial", run("saveDocumentOfficial", "id", "0", "documentTypeId", "1", "submitBtn", "Save"));
		assertEquals("Document is already exist.", session.get("SESSION_ERROR_MESSAGE"));
		int id = db.queryForInt("SELECT id FROM emp_official_document");

		EmployeeOfficialDetailsAction list = act("viewJsonDocumentOfficial", GRID);
		list.viewJsonDocumentOfficial();
		assertEquals("Passport", list.getModel().getEmployeeOfficeDocumentList().get(0).getDocumentType());
		EmployeeOfficialDetailsAction download = act("downloadDocumentOfficial", "documentFilePath", "official_details_1_1_1_passport.pdf");
		download.downloadDocumentOfficial();
		assertNotNull(download.getFileInputStream());
		download.getFileInputStream().close();

		assertEquals("saveDocumentOfficial", run("saveDocumentOfficial", "id", String.valueOf(id), "documentTypeId", "2", "submitBtn", "Save"));
		assertEquals("official_details_1_1_1_passport.pdf", db.queryForObject("SELECT upload_document FROM emp_official_document WHERE document_type_id = 2", String.class));
		assertEquals("deleteDocumentOfficial", run("deleteDocumentOfficial", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_official_document"));
	}

	@Test
	public void educationAndCertificationsAreSavedOncePerDegreeAndName() throws Exception {
		db.update("INSERT INTO education_level (id, education_level, branch_office_id) VALUES (1, 'B.E.', 1), (2, 'M.E.', 1)");
		assertEquals("saveQualification", run("saveQualification", "id", "0", "degreeId", "1", "university", "Pune", "collageName", "COEP",
				"passingYear", "2010", "totalMarks", "70", "emplProfileDoc", upload("q"), "emplProfileDocFileName", "degree.pdf", "submitBtn", "Save"));
		assertEquals("saveAndNewQualification", run("saveQualification", "id", "0", "degreeId", "1", "university", "Mumbai", "submitBtn", "Save"));
		assertEquals("Qualification is already exist.", session.get("SESSION_ERROR_MESSAGE"));
		run("saveQualification", "id", "0", "degreeId", "0", "university", "Pune", "submitBtn", "Save");
		assertEquals("Qualification insertion failed.", session.get("SESSION_ERROR_MESSAGE"));
		int id = db.queryForInt("SELECT id FROM emp_qualification");
		EmployeeQualificationAction list = act("viewJsonQualification", GRID);
		list.viewJsonQualification();
		assertEquals("B.E.", list.getModel().getEmployeeEducationList().get(0).getDegreeName());
		assertEquals("saveQualification", run("saveQualification", "id", String.valueOf(id), "degreeId", "2", "university", "Pune",
				"collageName", "COEP", "passingYear", "2012", "totalMarks", "75", "documentFilePath", "qualification_1_1_1_degree.pdf"));
		assertEquals(2, db.queryForInt("SELECT degree_id FROM emp_qualification"));
		assertEquals("qualification_1_1_1_degree.pdf", db.queryForObject("SELECT upload_documents FROM emp_qualification", String.class));
		assertEquals("deleteQualification", run("deleteQualification", "id", String.valueOf(id)));

		assertEquals("saveCertification", run("saveCertificationQualification", "id", "0", "certificationName", "OCJP", "institute", "Oracle",
				"grantedDate", "2015-01-01", "validDate", "2030-01-01", "submitBtn", "Save"));
		assertEquals("saveCertification", run("saveCertificationQualification", "id", "0", "certificationName", "OCJP", "submitBtn", "Save"));
		assertEquals("Certification is already exist.", session.get("SESSION_ERROR_MESSAGE"));
		EmployeeQualificationAction certs = act("viewJsonCertificationQualification", GRID);
		certs.viewJsonCertificationQualification();
		assertEquals("Oracle", certs.getModel().getEmployeeCertificationList().get(0).getInstitute());
		String cert = String.valueOf(db.queryForInt("SELECT id FROM emp_certification"));
		assertEquals("deleteCertificationQualification", run("deleteCertificationQualification", "id", cert));
		assertEquals("Employee Certification deleted successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals("deleteCertificationQualification", run("deleteCertificationQualification", "id", cert));
		assertEquals("Employee Certification deletion failed", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void languagesKeepTheirSkillsAndAreUniquePerEmployee() {
		db.update("INSERT INTO language (id, language_name, branch_office_id) VALUES (1, 'English', 1), (2, 'Hindi', 1)");
		EmployeeLanguageAction form = act("createLanguage");
		form.createLanguage();
		assertEquals(2, form.getModel().getMasterLanguageList().size());
		assertEquals("saveLanguage", run("saveLanguage", "id", "0", "languageId", "1", "knownList", Arrays.asList("Read", "Speak"),
				"proficiency", "Fluent", "submitBtn", "Save"));
		assertEquals(101, db.queryForInt("SELECT read_language + 10 * write_language + 100 * speak_language FROM emp_language"));
		assertEquals("saveAndNewLanguage", run("saveLanguage", "id", "0", "languageId", "1", "submitBtn", "Save & New"));
		assertEquals("Language is already exist. ", session.get("SESSION_ERROR_MESSAGE"));

		int id = db.queryForInt("SELECT id FROM emp_language");
		EmployeeLanguageAction list = act("viewJsonLanguage", GRID);
		list.viewJsonLanguage();
		assertEquals(Arrays.asList("Read", "Speak"), list.getModel().getEmployeeLanguageList().get(0).getKnownList());
		assertEquals("saveLanguage", run("saveLanguage", "id", String.valueOf(id), "languageId", "2", "knownList", Arrays.asList("Write"),
				"proficiency", "Basic", "submitBtn", "Save"));
		assertEquals(10, db.queryForInt("SELECT read_language + 10 * write_language + 100 * speak_language FROM emp_language WHERE language_id = 2"));
		assertEquals("deleteLanguage", run("deleteLanguage", "id", String.valueOf(id)));
		assertEquals("deleteLanguage", run("deleteLanguage", "id", String.valueOf(id)));
		assertEquals("Language deletion failed.", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void skillsAreSavedListedEditedAndDeleted() {
		db.update("INSERT INTO skill (id, skill_name, branch_office_id) VALUES (1, 'Java', 1), (2, 'SQL', 1)");
		assertEquals("saveSkill", run("saveSkill", "id", "0", "skillId", "1", "experience", "5", "description", "Backend", "submitBtn", "Save"));
		int id = db.queryForInt("SELECT id FROM emp_skills");
		EmployeeSkillAction list = act("viewJsonSkill", GRID);
		list.viewJsonSkill();
		assertEquals("Java", list.getModel().getEmployeeSkillList().get(0).getSkill());
		assertEquals("saveSkill", run("saveSkill", "id", String.valueOf(id), "skillId", "2", "experience", "6", "description", "Data"));
		assertEquals(" Skill updated successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT emp_skill_id FROM emp_skills"));
		assertEquals("deleteSkill", run("deleteSkill", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_skills"));
	}

	@Test
	public void familyReferenceNeedsItsFieldsAndIsListedEditedAndDeleted() {
		FamilyReferenceAction invalid = act("saveFamilyReference", "id", "0", "memberName", " ", "relationshipName", "Father",
				"familyContactAddress", "1 Road", "familyHomePhone", "020", "familyMobileNumber", "9800000000", "occupation", "Teacher");
		assertEquals("inValidFamilyReference", invalid.saveFamilyReference());
		assertEquals(Arrays.asList("The Family Member Name is required", "The valid Phone No is required"), invalid.getFieldErrors().get("userError"));

		assertEquals("saveFamilyReference", run("saveFamilyReference", "id", "0", "memberName", "Raj", "relationshipName", "Father",
				"familyContactAddress", "1 Road", "familyHomePhone", "0201234567", "familyMobileNumber", "9800000000", "occupation", "Teacher",
				"submitBtn", "Save"));
		int id = db.queryForInt("SELECT id FROM emp_family_info WHERE emp_id = 1 AND branch_office_id = 1");
		FamilyReferenceAction list = act("listOfFamilyReference", GRID);
		list.listOfFamilyReference();
		assertEquals("Raj", list.getModel().getFamilyRefList().get(0).getMemberName());
		FamilyReferenceAction edit = act("editFamilyReference", "id", String.valueOf(id));
		assertEquals("createFamilyReference", edit.editFamilyReference());
		assertEquals("Teacher", edit.getModel().getOccupation());
		assertEquals("saveFamilyReference", run("saveFamilyReference", "id", String.valueOf(id), "memberName", "Raj Kumar", "relationshipName",
				"Father", "familyContactAddress", "1 Road", "familyHomePhone", "0201234567", "familyMobileNumber", "9811111111", "occupation", "Retired"));
		assertEquals("Retired|9811111111", db.queryForObject("SELECT CONCAT(occupation, '|', home_mobile_number) FROM emp_family_info", String.class));
		assertEquals("redirectToViewFamilyReference", run("deleteFamilyReference", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_family_info"));
	}

	private Object[] account(String bankId, String number) {
		return new Object[] { "bankId", bankId, "branchName", "MG Road", "accountNumber", number, "ifscCode", "HDFC0001", "accountHolder",
				"Ada Admin", "submitBtn", "Save" };
	}

	@Test
	public void bankAccountNeedsABankAndAnUnusedNumber() {
		db.update("INSERT INTO bank (id, bank_name, branch_office_id) VALUES (1, 'HDFC', 1)");
		AccountAction noBank = act("saveAccount", account("0", "111"));
		assertEquals("createAccount", noBank.saveAccount());
		assertEquals("The bank Name is required", noBank.getFieldErrors().get("userError").get(0));
		AccountAction letters = act("saveAccount", account("1", "12AB"));
		assertEquals("createAccount", letters.saveAccount());
		assertEquals("Enter should be Numeric value", letters.getFieldErrors().get("userError").get(0));
		assertEquals("saveAccount", run("saveAccount", account("1", "111")));
		assertEquals("createAccount", run("saveAccount", account("1", "111")));
		assertEquals("Account Number is already exist.", session.get("SESSION_ERROR_MESSAGE"));

		AccountAction list = act("bankListAccount", GRID);
		assertEquals("bankListAccount", list.bankListAccount());
		assertEquals("HDFC", list.getModel().getAccountList().get(0).getBankName());
		int id = list.getModel().getAccountList().get(0).getId();
		AccountAction edit = act("createAccount", "id", String.valueOf(id));
		edit.createAccount();
		assertEquals(1, edit.getModel().getBankId());
		assertEquals("updateAccount", run("saveAccount", with(account("1", "222"), "id", String.valueOf(id))));
		assertEquals("222", db.queryForObject("SELECT account_number FROM emp_bank_account WHERE emp_id = 1", String.class));
		assertEquals("deleteAccount", run("deleteAccount", "id", String.valueOf(id)));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_bank_account"));
	}

	@Test
	public void salaryIsSavedAndBecomesTheEmployeesCurrentSalary() {
		assertEquals("saveSalary", run("saveSalary", "ctc", "600000", "gross_salary", "50000"));
		assertEquals("Salary inserted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		int id = db.queryForInt("SELECT id FROM emp_salary WHERE emp_id = 1 AND ctc = 600000");
		assertEquals(id, db.queryForInt("SELECT emp_salary_id FROM employee WHERE id = 1"));
		EmployeeSalaryAction list = act("viewJsonSalary", GRID);
		list.viewJsonSalary();
		assertEquals(50000.0, list.getModel().getEmployeeSalaryList().get(0).getGross_salary(), 0);
		session.put("SESSION_LOCATION", 2);
		assertEquals("saveSalary", run("saveSalary", "ctc", "1"));
		assertEquals("Salary insertion failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_salary"));
	}

	@Test
	public void postWallPostsAndListsMessages() {
		EmployeePostCommunicationAction post = act("insertEmployeePostCommunication", "postDescription", "Hello all");
		assertEquals("json", post.insertEmployeePostCommunication());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_post WHERE create_by = 1 AND department_id = 1 AND designation_id = 1"));
		EmployeePostCommunicationAction list = act("listEmployeePostCommunication");
		assertEquals("json", list.listEmployeePostCommunication());
		assertEquals("Hello all", list.getModel().getPostDescriptionList().get(0).getPostDescription());
		assertTrue(list.getModel().getPostDescriptionList().get(0).getEmployeeName().startsWith("ADA"));
	}
}
