/*
 * Exercises the recruitment setup screens through the same action: agencies, vacancies, department
 * requisitions, applications and processes. Each test fills an action's request fields, calls its
 * method directly and then checks the result name, the validation messages gathered under the
 * userError key, the session messages and the rows written. Several tests chain records. A
 * requisition is posted as an application, a process is attached to an application, and a
 * candidate points at an agency. The tests then check that a record still in use stays in place
 * when a delete is asked for. Records are created by earlier steps of a test and looked up by name
 * or id in later steps.
 */
package com.alvizo.hrm.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.HRMOrganizationResourcesAction;
import com.alvizo.hrm.action.HRMRecruitmentAction;
import com.alvizo.hrm.dto.RecruitmentDto;

/** Agencies, vacancies, department requisitions, recruitment applications and processes. */
public class RecruitmentTest extends HrmTestCase {

	/**
	 * Only organization setup and login are shared. Each test seeds the extra rows it needs.
	 */
	@Before
	public void logIn() {
		setUpOrganization();
		login();
	}

	private HRMRecruitmentAction run(String name, Object... namesAndValues) {
		HRMRecruitmentAction action = action(name);
		fill(action, namesAndValues);
		return action;
	}

	/**
	 * Every validation message is collected under the single userError key. Calling toString on
	 * that list gives the bracketed, comma-separated form the assertions compare, in the order the
	 * action added the messages.
	 */
	private String error(HRMRecruitmentAction action) {
		return action.getFieldErrors().get("userError").toString();
	}

	@Test
	public void agencyIsSavedListedEditedAndDeleted() {
		// The count query checks that the logged-in employee 1 and branch office 1 are stamped
		// onto the new agency.
		HRMRecruitmentAction save = run("saveAgencyRecruitment", "agencyName", "Alpha Staffing", "recruitmentCost", "5000",
				"contactPerson", "Ann Lee", "phone", "111", "webSite", "www.alpha.com", "submitButton", "Save");
		assertEquals("saveAgencyRecruitment", save.saveAgencyRecruitment());
		assertEquals("Consultancy inserted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM recruit_agency WHERE agency_name = 'Alpha Staffing' AND branch_office_id = 1 AND employee_id = 1"));
		// The "Save & New" button label selects the new-agency result instead of the save result.
		HRMRecruitmentAction saveAndNew = run("saveAgencyRecruitment", "agencyName", "Beta Hire", "recruitmentCost", "300",
				"phone", "222", "submitButton", "Save & New");
		assertEquals("newAgencyRecruitment", saveAndNew.saveAgencyRecruitment());

		// The list is sorted by agency name in ascending order, so the first saved agency comes
		// first.
		HRMRecruitmentAction list = run("listAgencyRecruitment", "rows", "10", "page", "1", "sidx", "agencyName", "sord", "asc");
		assertEquals("listAgencyRecruitment", list.listAgencyRecruitment());
		assertEquals(2, list.getRecords());
		assertEquals("Alpha Staffing", list.getModel().getRecruitmentList().get(0).getAgencyName());

		int id = db.queryForInt("SELECT id FROM recruit_agency WHERE agency_name = 'Beta Hire'");
		HRMRecruitmentAction edit = run("createAgencyRecruitment", "id", id);
		assertEquals("createAgencyRecruitment", edit.createAgencyRecruitment());
		assertEquals("222", edit.getModel().getPhone());
		// Passing the id makes the same save mapping update the existing row instead of inserting
		// a new one.
		HRMRecruitmentAction update = run("saveAgencyRecruitment", "id", id, "agencyName", "Beta Hire Ltd", "recruitmentCost", "350",
				"phone", "223", "submitButton", "Save");
		assertEquals("saveAgencyRecruitment", update.saveAgencyRecruitment());
		assertEquals("223", db.queryForObject("SELECT phone FROM recruit_agency WHERE id = ?", String.class, id));

		HRMRecruitmentAction delete = run("deleteAgencyRecruitment", "id", id);
		assertEquals("deleteAgencyRecruitment", delete.deleteAgencyRecruitment());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM recruit_agency"));
	}

	@Test
	public void postingNoApplicationIsAnsweredAndLeavesNoTransactionOpen() throws InterruptedException {
		// An empty id list is answered with the error message and must not leave a transaction
		// bound to the thread. The agency saved afterwards is counted from another thread, which
		// can only see the row if that save was really committed.
		assertEquals("updateMultipleApplicationRecruitment", run("updateMultipleApplicationRecruitment", "tempString", "",
				"activeStatusId", "1").updateMultipleApplicationRecruitment());
		assertEquals("Recruitment Application status changing failed", session.get("SESSION_ERROR_MESSAGE"));
		assertFalse(TransactionSynchronizationManager.isActualTransactionActive());
		run("saveAgencyRecruitment", "agencyName", "Alpha", "recruitmentCost", "5", "phone", "1", "submitButton", "Save").saveAgencyRecruitment();
		// The one-element array lets the lambda store a count that the test thread reads after
		// join.
		final int[] agencies = new int[1];
		Thread otherUser = new Thread(() -> agencies[0] = db.queryForInt("SELECT COUNT(*) FROM recruit_agency"));
		otherUser.start();
		otherUser.join();
		assertEquals(1, agencies[0]);
	}

	@Test
	public void agencyFormIsRefusedWhenInvalidOrDuplicateAndAnAgencyInUseIsKept() {
		// Five messages are expected in this order. A blank name, a malformed site, a zero cost, a
		// contact person with a digit and an empty phone each add one. The phone message begins
		// with a space, hence the double space after its comma.
		HRMRecruitmentAction empty = run("saveAgencyRecruitment", "agencyName", " ", "recruitmentCost", "0", "phone", "",
				"contactPerson", "Ann 2", "webSite", "not a url", "submitButton", "Save");
		assertEquals("createAgencyRecruitment", empty.saveAgencyRecruitment());
		assertEquals("[Consultancy Name is required, Please Enter a Valid URL., Recruitment Cost should be positive.,"
				+ " Contact person should be character only,  phone number must be required]", error(empty));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM recruit_agency"));

		run("saveAgencyRecruitment", "agencyName", "Alpha", "recruitmentCost", "5", "phone", "1", "submitButton", "Save").saveAgencyRecruitment();
		run("saveAgencyRecruitment", "agencyName", "Beta", "recruitmentCost", "5", "phone", "1", "submitButton", "Save").saveAgencyRecruitment();
		// The duplicate-name check applies on insert. It also applies when another record is
		// renamed to a taken name.
		HRMRecruitmentAction again = run("saveAgencyRecruitment", "agencyName", "Alpha", "recruitmentCost", "5", "phone", "1", "submitButton", "Save");
		assertEquals("createAgencyRecruitment", again.saveAgencyRecruitment());
		assertEquals("[Consultancy Name is already exists]", error(again));
		int beta = db.queryForInt("SELECT id FROM recruit_agency WHERE agency_name = 'Beta'");
		HRMRecruitmentAction rename = run("saveAgencyRecruitment", "id", beta, "agencyName", "Alpha", "recruitmentCost", "5", "phone", "1");
		assertEquals("createAgencyRecruitment", rename.saveAgencyRecruitment());
		assertEquals("[Consultancy Name is already exists]", error(rename));
		// Saving a record under its own name is allowed, so the duplicate check leaves out the
		// record being edited.
		HRMRecruitmentAction keepName = run("saveAgencyRecruitment", "id", beta, "agencyName", "Beta", "recruitmentCost", "9", "phone", "1");
		assertEquals("saveAgencyRecruitment", keepName.saveAgencyRecruitment());

		// A candidate apply row points at the agency through resource_id. The delete still returns
		// its normal result, but it sets the error message and both agencies remain.
		db.update("INSERT INTO recruit_candidate (id, first_name, branch_office_id) VALUES (1, 'Ravi', 1)");
		db.update("INSERT INTO recruit_candidate_apply (recruit_candidate_id, resource_id) VALUES (1, ?)", beta);
		HRMRecruitmentAction delete = run("deleteAgencyRecruitment", "id", beta);
		assertEquals("deleteAgencyRecruitment", delete.deleteAgencyRecruitment());
		assertEquals("AgencyNot Deleted ", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM recruit_agency"));
	}

	@Test
	public void vacancyIsSavedOpenedEditedAndDeletedAndMissingFieldsAreAnswered() {
		// A job title is created through the organization resources action, and its generated id
		// is used as jobTitleId below.
		HRMOrganizationResourcesAction title = action("saveJobOrgResource");
		fill(title, "jobTitle", "Developer", "jobDescription", "Codes", "departmentName", "Administration", "departmentId", "1",
				"designationRoleId", "1", "parentJobTitelId", "1", "submitBtn", "Save");
		title.saveJobOrgResource();
		int developer = title.getModel().getJobTitleId();
		// Job type 2 later shows as Contract, so the vacancy's job type is read from these
		// employee_status rows.
		db.update("INSERT INTO employee_status (id, status_name) VALUES (1, 'Permanent'), (2, 'Contract')");
		// Four messages come back, in this order, for the empty fields. The failed save still
		// fills the job title map, with the title in upper case, so the form can be redrawn.
		HRMRecruitmentAction missing = run("saveVacancyRecruitment", "vacancyName", "", "jobTitleId", "0", "jobTypeId", "0",
				"startDate", "", "endDate", "2026-12-31", "submitButton", "Save");
		assertEquals("createVacancyRecruitment", missing.saveVacancyRecruitment());
		assertEquals("[Select job title id, The vacancy name is required, The Start Date is required, Select Job Type]", error(missing));
		assertEquals("DEVELOPER", missing.getModel().getJobTitleMap().get(developer));

		HRMRecruitmentAction save = run("saveVacancyRecruitment", "vacancyName", "Java Dev", "jobTitleId", developer, "jobTypeId", "1",
				"numberOfVacancy", "3", "startDate", "2026-12-01", "endDate", "2026-12-31", "submitButton", "Save");
		assertEquals("saveVacancyRecruitment", save.saveVacancyRecruitment());
		int id = db.queryForInt("SELECT id FROM recruit_vacancy");
		HRMRecruitmentAction update = run("saveVacancyRecruitment", "id", id, "vacancyName", "Java Developer", "jobTitleId", developer,
				"jobTypeId", "2", "numberOfVacancy", "4", "startDate", "2026-12-01", "endDate", "2026-12-31", "submitButton", "Save");
		assertEquals("saveVacancyRecruitment", update.saveVacancyRecruitment());
		HRMRecruitmentAction view = run("viewVacancyDetailRecruitment", "id", id);
		assertEquals("viewVacancyDetailRecruitment", view.viewVacancyDetailRecruitment());
		assertEquals("DEVELOPER", view.getModel().getJobTitle());
		assertEquals("Contract", view.getModel().getEmployeeStatus());
		assertEquals(4, view.getModel().getNumberOfVacancy());
		HRMRecruitmentAction list = run("listVacancyRecruitment", "rows", "10", "page", "1");
		assertEquals("listVacancyRecruitment", list.listVacancyRecruitment());
		assertEquals(1, list.getRecords());
		assertEquals("deleteVacancyRecruitment", run("deleteVacancyRecruitment", "id", id).deleteVacancyRecruitment());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM recruit_vacancy"));
	}

	@Test
	public void requisitionsAreRaisedApprovedTogetherAndPostedAsAnApplication() {
		// A zero qualification, a skill list with a space and an empty end date are all accepted.
		// The stored row gets code REQ-1, department 1, employee 1 and status 0.
		HRMRecruitmentAction save = run("saveDepartmentRequiRecruitment", "jobTitle", "Java Developer", "numberOfVacancy", "2",
				"qualificationId", "0", "skillId", "1, 2", "startDate", "2026-12-01", "endDate", "", "submitBtn", "Save");
		assertEquals("saveDepartmentRequiRecruitment", save.saveDepartmentRequiRecruitment());
		// A requisition with only a job title is also saved. The "Save & New" label selects the
		// save-and-new result.
		assertEquals("saveAndNewDepartmentRequiRecruitment", run("saveDepartmentRequiRecruitment", "jobTitle", "Tester",
				"submitBtn", "Save & New").saveDepartmentRequiRecruitment());
		assertEquals("REQ-1,1,1,0", db.queryForObject("SELECT CONCAT_WS(',', application_code, department_id, employee_id, active_status_id)"
				+ " FROM recruit_department_requisition WHERE job_title = 'Java Developer'", String.class));
		HRMRecruitmentAction mine = run("viewRequestedJsonDepartmentRequiRecruitment", "rows", "10", "page", "1");
		assertEquals("json", mine.viewRequestedJsonDepartmentRequiRecruitment());
		assertEquals(2, mine.getRecords());

		// The comma-separated id list sets both requisitions to status 2, and both then appear in
		// the active list.
		assertEquals("updateMultipleDepartmentRequiRecruitment", run("updateMultipleDepartmentRequiRecruitment",
				"tempString", "1,2", "activeStatusId", "2").updateMultipleDepartmentRequiRecruitment());
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM recruit_department_requisition WHERE active_status_id = 2"));
		HRMRecruitmentAction approved = run("activeDepartmentRequisitionRecruitment");
		approved.activeDepartmentRequisitionRecruitment();
		assertEquals(2, approved.getModel().getActiveDepartmentRequisitionList().size());

		// Posting with departmentRequisitionId 1 creates application APP-1 and moves requisition 1
		// to status 1.
		HRMRecruitmentAction post = run("saveApplicationRecruitment", "departmentRequisitionId", "1", "jobTitle", "Java Developer",
				"numberOfVacancy", "2", "startDate", "2026-12-01", "endDate", "2026-12-31", "submitBtn", "Save");
		assertEquals("saveApplicationRecruitment", post.saveApplicationRecruitment());
		assertEquals("APP-1", db.queryForObject("SELECT application_code FROM recruit_application", String.class));
		assertEquals(1, db.queryForInt("SELECT active_status_id FROM recruit_department_requisition WHERE id = 1"));

		// Requisition 1 has been posted and is kept, although the result name is unchanged.
		// Requisition 2 is deleted with a success message.
		HRMRecruitmentAction inUse = run("deleteDepartmentRequiByIdRecruitment", "id", "1");
		assertEquals("deleteDepartmentRequiByIdRecruitment", inUse.deleteDepartmentRequiByIdRecruitment());
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM recruit_department_requisition"));
		run("deleteDepartmentRequiByIdRecruitment", "id", "2").deleteDepartmentRequiByIdRecruitment();
		assertEquals("Department requisition deleted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM recruit_department_requisition"));
	}

	@Test
	public void applicationIsListedEditedReplacedPostedAndClosedToEditOnceItHasAProcess() {
		// The first save creates application 1. Saving with applicationReplacementId 1 gives that
		// application status 4 and the new application 2 status 0.
		run("saveApplicationRecruitment", "jobTitle", "Analyst", "numberOfVacancy", "1", "submitBtn", "Save").saveApplicationRecruitment();
		HRMRecruitmentAction replace = run("saveApplicationRecruitment", "jobTitle", "Senior Analyst", "applicationReplacementId", "1",
				"submitBtn", "Save");
		assertEquals("saveApplicationRecruitment", replace.saveApplicationRecruitment());
		assertEquals(4, db.queryForInt("SELECT active_status_id FROM recruit_application WHERE id = 1"));
		assertEquals(0, db.queryForInt("SELECT active_status_id FROM recruit_application WHERE id = 2"));

		// Without a submit button value, the update by id still returns the save result.
		HRMRecruitmentAction update = run("saveApplicationRecruitment", "id", "2", "jobTitle", "Lead Analyst", "numberOfVacancy", "3");
		assertEquals("saveApplicationRecruitment", update.saveApplicationRecruitment());
		// Setting status 1 on application 2 makes it the one row found when the list is filtered
		// by status 1.
		assertEquals("updateMultipleApplicationRecruitment", run("updateMultipleApplicationRecruitment", "tempString", "2",
				"activeStatusId", "1").updateMultipleApplicationRecruitment());
		HRMRecruitmentAction list = run("viewJsonApplicationRecruitment", "rows", "10", "page", "1", "activeStatusId", "1");
		list.viewJsonApplicationRecruitment();
		assertEquals(1, list.getRecords());
		assertEquals("Lead Analyst", list.getModel().getRecruitmentApplicationList().get(0).getJobTitle());
		assertEquals("editRecApplicationRecruitment", run("editRecApplicationRecruitment", "id", "2").editRecApplicationRecruitment());

		// Once a process is attached, the application can no longer be edited: the edit mapping
		// returns editRecNotPossible and sets the error message.
		db.update("INSERT INTO recruit_process (id, process_name, branch_office_id) VALUES (1, 'Standard', 1)");
		assertEquals("viewRecApplicationForProcessRecruitment", run("saveProcessRecruitment", "id", "2", "recruitmentProcessId", "1")
				.saveProcessRecruitment());
		assertEquals("editRecNotPossible", run("editRecApplicationRecruitment", "id", "2").editRecApplicationRecruitment());
		assertEquals("Record can't be updated as it has been post.", session.get("SESSION_ERROR_MESSAGE"));

		assertEquals("deleteRecApplicationRecruitment", run("deleteRecApplicationRecruitment", "id", "2").deleteRecApplicationRecruitment());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM recruit_application"));
	}

	/**
	 * Builds a round from alternating parameter names and marks kept in two parallel lists. An odd
	 * argument count throws ArrayIndexOutOfBoundsException at the i + 1 read.
	 */
	private RecruitmentDto round(String... parametersAndMarks) {
		RecruitmentDto round = new RecruitmentDto();
		round.setRecruitRoundParameterList(new java.util.ArrayList<String>());
		round.setRecruitRoundParameterMarksList(new java.util.ArrayList<String>());
		for (int i = 0; i < parametersAndMarks.length; i += 2) {
			round.getRecruitRoundParameterList().add(parametersAndMarks[i]);
			round.getRecruitRoundParameterMarksList().add(parametersAndMarks[i + 1]);
		}
		return round;
	}

	@Test
	public void processIsSavedWithItsRoundsAndParametersListedOpenedAndKeptWhileInUse() {
		HRMRecruitmentAction save = run("saveRecProcessRecruitment", "recruitProcessName", "Developer hiring", "employeeId", "1",
				"submitBtn", "Save");
		// LinkedHashMap keeps insertion order, so the rounds are stored Written then HR. The query
		// ordered by parameter id shows that order.
		Map<String, RecruitmentDto> rounds = new LinkedHashMap<String, RecruitmentDto>();
		rounds.put("Written", round("Logic", "50", "Coding", "50"));
		rounds.put("HR", round("Attitude", "20"));
		save.getModel().setRecruitProcessRoundMap(rounds);
		assertEquals("saveRecProcessRecruitment", save.saveRecProcessRecruitment());
		assertEquals("Written:Logic:50,Written:Coding:50,HR:Attitude:20", db.queryForObject("SELECT GROUP_CONCAT(CONCAT_WS(':', r.round_name,"
				+ " p.parameter_name, p.parameter_marks) ORDER BY p.id) FROM recruit_process_round r JOIN recruit_process_round_parameter p"
				+ " ON p.recruit_process_round_id = r.id", String.class));

		// A process with no rounds is refused. The result is save-and-new even though the button
		// said Save, and only the first process remains.
		HRMRecruitmentAction noRounds = run("saveRecProcessRecruitment", "recruitProcessName", "Empty", "submitBtn", "Save");
		noRounds.getModel().setRecruitProcessRoundMap(new LinkedHashMap<String, RecruitmentDto>());
		assertEquals("saveAndNewRecProcessRecruitment", noRounds.saveRecProcessRecruitment());
		assertEquals("Process inseertion failed ", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM recruit_process"));

		HRMRecruitmentAction list = run("viewJsonRecProcessRecruitment", "rows", "10", "page", "1");
		list.viewJsonRecProcessRecruitment();
		// The list joins the round names of each process with a comma and a space.
		assertEquals("Written, HR", list.getModel().getRecruitProcessList().get(0).getTempString());
		HRMRecruitmentAction view = run("viewRecProcessByIdRecruitment", "id", "1");
		assertEquals("viewRecProcessByIdRecruitment", view.viewRecProcessByIdRecruitment());
		// The round map is keyed by round. Its first entry is Written, with its parameters in the
		// order they were saved.
		Map.Entry<RecruitmentDto, java.util.List<RecruitmentDto>> first = view.getModel().getRecruitProcessRoundParaMap().entrySet().iterator().next();
		assertEquals("Written", first.getKey().getRecruitProcessRound());
		assertEquals(Arrays.asList("Logic", "Coding"), Arrays.asList(first.getValue().get(0).getRecruitRoundParameter(),
				first.getValue().get(1).getRecruitRoundParameter()));
		HRMRecruitmentAction roundMap = run("viewJsonRecProcessRoundMapRecruitment", "recruitmentProcessId", "1");
		roundMap.viewJsonRecProcessRoundMapRecruitment();
		assertEquals(2, roundMap.getModel().getRecruitProcessList().size());

		// An application using process 1 blocks the delete. Once it is removed, the delete also
		// removes the process's parameters, which the summed count checks.
		db.update("INSERT INTO recruit_application (job_title, recruitment_process_id, branch_office_id) VALUES ('Dev', 1, 1)");
		assertEquals("deleteRecProcessRecruitment", run("deleteRecProcessRecruitment", "id", "1").deleteRecProcessRecruitment());
		assertEquals("Recruitment Process deletion failed", session.get("SESSION_ERROR_MESSAGE"));
		db.update("DELETE FROM recruit_application");
		run("deleteRecProcessRecruitment", "id", "1").deleteRecProcessRecruitment();
		assertTrue(db.queryForInt("SELECT COUNT(*) FROM recruit_process") + db.queryForInt("SELECT COUNT(*) FROM recruit_process_round_parameter") == 0);
	}
}
