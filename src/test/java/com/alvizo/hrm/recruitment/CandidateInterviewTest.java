/*
 * Drives the recruitment action end to end against the test database for candidates, interviews
 * and the dashboard. Each test builds an action by mapping name, fills its request fields, calls
 * the action method directly and then checks the returned result name together with the rows,
 * model values or session messages it leaves behind. The setup seeds one process with two rounds,
 * two fifty-mark parameters on the first round and one opening with id 1. Every candidate inserted
 * by the helper is therefore already applied to an opening whose process is known. Later steps in
 * a test often depend on rows written by earlier steps, so their order matters.
 */
package com.alvizo.hrm.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.HRMRecruitmentAction;
import com.alvizo.hrm.dto.RecruitmentDto;

/** Candidates, interview scheduling and evaluation, finalisation and the dashboard widget. */
public class CandidateInterviewTest extends HrmTestCase {

	/**
	 * Organization setup and login run before the seed inserts. The seed ids are fixed so the
	 * tests can name process 1, round 1 and opening 1 directly. The opening points at process 1,
	 * which is why the evaluation form later offers both of its rounds.
	 */
	@Before
	public void logInWithAnOpening() {
		setUpOrganization();
		login();
		db.update("INSERT INTO recruit_process (id, process_name, branch_office_id) VALUES (1, 'Standard', 1)");
		db.update("INSERT INTO recruit_process_round (id, recruit_process_id, round_name) VALUES (1, 1, 'Written'), (2, 1, 'HR')");
		db.update("INSERT INTO recruit_process_round_parameter (id, recruit_process_round_id, parameter_name, parameter_marks)"
				+ " VALUES (1, 1, 'Logic', 50), (2, 1, 'Coding', 50)");
		db.update("INSERT INTO recruit_application (id, application_code, job_title, number_of_vacancy, recruitment_process_id,"
				+ " active_status_id, branch_office_id) VALUES (1, 'APP-1', 'Java Developer', 2, 1, 1, 1)");
	}

	/**
	 * Builds a fresh action for the named mapping and applies the alternating name and value pairs
	 * to it. The method itself is not called here, so a test can still adjust the model first,
	 * such as attaching a file or setting list fields.
	 */
	private HRMRecruitmentAction run(String name, Object... namesAndValues) {
		HRMRecruitmentAction action = action(name);
		fill(action, namesAndValues);
		return action;
	}

	/**
	 * Writes the candidate and its apply row straight into the database, linking it to opening 1
	 * without going through the save action.
	 */
	private void candidate(int id, String name) {
		db.update("INSERT INTO recruit_candidate (id, first_name, phone, branch_office_id) VALUES (?, ?, '900', 1)", id, name);
		db.update("INSERT INTO recruit_candidate_apply (recruit_candidate_id, recruit_application_id) VALUES (?, 1)", id);
	}

	@Test
	public void candidateIsSavedWithResumeAndEducationListedOpenedAndDeleted() throws Exception {
		// A real temporary file is needed because saving copies its contents into the download
		// folder under a generated name, which is read back further down.
		File resume = File.createTempFile("resume", ".txt");
		resume.deleteOnExit();
		Files.write(resume.toPath(), "my resume".getBytes(StandardCharsets.UTF_8));
		HRMRecruitmentAction save = run("saveCandidateRecruitment", "firstName", "Ravi", "phone", "9001", "nationalityId", "1",
				"countryId", "1", "recruitmentApplicationId", "1", "skillId", "1", "candidateDocFileName", "C:\\docs\\ravi cv.txt",
				"submitBtn", "Save");
		save.getModel().setCandidateDoc(resume);
		// The whitespace-only middle entry must be skipped: three names go in, and only BE and ME
		// are expected to be stored.
		save.getModel().setEducationNameList(Arrays.asList("BE", " ", "ME"));
		assertEquals("saveCandidateRecruitment", save.saveCandidateRecruitment());
		// The stored resume name joins a fixed prefix, the new candidate id and the part of the
		// uploaded name after the last backslash. For example, "C:\docs\ravi cv.txt" for candidate
		// 1 becomes candidateResume_1_ravi cv.txt.
		assertEquals("Ravi,1,1,candidateResume_1_ravi cv.txt", db.queryForObject("SELECT CONCAT_WS(',', c.first_name, c.nationality_id,"
				+ " a.recruit_application_id, a.resume) FROM recruit_candidate c JOIN recruit_candidate_apply a ON a.recruit_candidate_id = c.id", String.class));
		assertEquals("BE,ME", db.queryForObject("SELECT GROUP_CONCAT(education_name ORDER BY id) FROM recruit_candidate_education", String.class));
		File stored = new File(save.getModel().getDownloadFilePath(), "candidateResume_1_ravi cv.txt");
		assertEquals("my resume", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));

		HRMRecruitmentAction download = run("downloadResumeRecruitment", "resumeDownloadPath", "candidateResume_1_ravi cv.txt");
		assertEquals("downloadResumeRecruitment", download.downloadResumeRecruitment());
		// The offered download name has its space turned into an underscore, while the file on
		// disk keeps the space.
		assertEquals("candidateResume_1_ravi_cv.txt", download.getModel().getDocumentFileName());
		// The stream is closed before the stored file is deleted below.
		download.getFileInputStream().close();
		// A relative path that climbs out of the download folder must give no stream at all rather
		// than an exception.
		assertEquals(null, run("downloadResumeRecruitment", "resumeDownloadPath", "../../x.txt").getFileInputStream());
		stored.delete();

		HRMRecruitmentAction list = run("viewJsonCandidateRecruitment", "rows", "10", "page", "1", "recruitmentApplicationId", "1");
		assertEquals("json", list.viewJsonCandidateRecruitment());
		assertEquals("Java Developer", list.getModel().getRecruitmentCandidateList().get(0).getJobTitle());
		HRMRecruitmentAction view = run("viewCandidateByIdRecruitment", "id", "1");
		assertEquals("viewCandidateByIdRecruitment", view.viewCandidateByIdRecruitment());
		// The view joins the nationality and country names from the saved ids into one
		// comma-separated string.
		assertEquals("Indian, India", view.getModel().getTempString());
		assertEquals(1, view.getModel().getCandidateAppliedList().size());
		assertEquals(2, view.getModel().getRecruitmentCandidateEducationList().size());

		// Deleting answers with the candidate list result and also removes the education rows, so
		// the two counts are summed and must reach zero.
		assertEquals("deleteCandidateRecruitment", run("deleteIdRecruitment", "id", "1").deleteIdRecruitment());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM recruit_candidate") + db.queryForInt("SELECT COUNT(*) FROM recruit_candidate_education"));
	}

	@Test
	public void candidateDetailsEducationAppliedRowAndFollowUpsAreEdited() {
		candidate(1, "Ravi");
		db.update("INSERT INTO recruit_candidate_education (id, recruit_candidate_id, education_name) VALUES (1, 1, 'BE'), (2, 1, 'ME')");
		// countryId 0 ends up stored as no country. CONCAT_WS skips NULL values, so the expected
		// string has three parts, not four.
		HRMRecruitmentAction personal = run("editSaveCandidatePersionalByIdRecruitment", "id", "1", "firstName", "Ravi K", "phone", "901",
				"nationalityId", "2", "countryId", "0");
		assertEquals("editSaveCandidatePersionalByIdRecruitment", personal.editSaveCandidatePersionalByIdRecruitment());
		assertEquals("Ravi K,901,2", db.queryForObject("SELECT CONCAT_WS(',', first_name, phone, nationality_id, country_id) FROM recruit_candidate", String.class));

		// The expected rows fit this trace: ids 1 and 2 take B.Tech and ME, id 2 is then deleted,
		// PhD is added as a new row and the empty name is dropped, leaving B.Tech,PhD.
		HRMRecruitmentAction education = run("editSaveCandidateEducationByIdRecruitment", "id", "1", "updateEducationIdList", "1,2",
				"deleteEducationIdList", "2");
		education.getModel().setEducationNameList(Arrays.asList("B.Tech", "ME", "PhD", ""));
		assertEquals("editSaveCandidateEducationByIdRecruitment", education.editSaveCandidateEducationByIdRecruitment());
		assertEquals("B.Tech,PhD", db.queryForObject("SELECT GROUP_CONCAT(education_name ORDER BY id) FROM recruit_candidate_education", String.class));
		// An education id that the candidate does not have makes the call fail, and the failure is
		// reported through the session error message.
		HRMRecruitmentAction unknown = run("editSaveCandidateEducationByIdRecruitment", "id", "1", "deleteEducationIdList", "99");
		unknown.editSaveCandidateEducationByIdRecruitment();
		assertEquals("Candidate education detail updation failed", session.get("SESSION_ERROR_MESSAGE"));

		HRMRecruitmentAction applied = run("editCandidateAppliedByIdRecruitment", "id", "1", "recruitmentApplicationId", "1");
		assertEquals("editCandidateAppliedByIdRecruitment", applied.editCandidateAppliedByIdRecruitment());
		// The edit form returns the id of the candidate's apply row in tempId, and the save call
		// below needs that id to update the same row.
		int applyId = applied.getModel().getTempId();
		// The agency row is inserted before saving, so resourceId 1 refers to an existing agency.
		db.update("INSERT INTO recruit_agency (id, agency_name, branch_office_id) VALUES (1, 'Alpha', 1)");
		assertEquals("editSaveCandidateAppliedByIdRecruitment", run("editSaveCandidateAppliedByIdRecruitment", "id", "1", "tempId", applyId,
				"recruitmentApplicationId", "1", "resourceId", "1", "skillId", "2").editSaveCandidateAppliedByIdRecruitment());
		assertEquals("1,2", db.queryForObject("SELECT CONCAT_WS(',', resource_id, skill_id) FROM recruit_candidate_apply", String.class));

		// Without followUpId, each save inserts a new follow-up row, so these two calls leave two
		// rows.
		run("editSaveCandidateFollowUpByIdRecruitment", "id", "1", "startDate", "2026-12-15", "note", "Called").editSaveCandidateFollowUpByIdRecruitment();
		run("editSaveCandidateFollowUpByIdRecruitment", "id", "1", "startDate", "2026-12-16", "note", "Sent test").editSaveCandidateFollowUpByIdRecruitment();
		int followUp = db.queryForInt("SELECT id FROM recruit_candidate_follow_up WHERE note = 'Sent test'");
		HRMRecruitmentAction open = run("editCandidateFollowUpByIdRecruitment", "id", "1", "followUpId", followUp);
		open.editCandidateFollowUpByIdRecruitment();
		assertEquals("2026-12-16", open.getModel().getStartDate());
		// Passing followUpId turns the save into an update of that row, changing both its date and
		// its note.
		run("editSaveCandidateFollowUpByIdRecruitment", "id", "1", "followUpId", followUp, "startDate", "2026-12-17", "note", "Test sent")
				.editSaveCandidateFollowUpByIdRecruitment();
		int called = db.queryForInt("SELECT id FROM recruit_candidate_follow_up WHERE note = 'Called'");
		// Deleting a follow-up answers with the edit-save result. Only the updated row is left to
		// match the final query.
		assertEquals("editSaveCandidateFollowUpByIdRecruitment", run("deleteSaveCandidateFollowUpByIdRecruitment", "id", "1",
				"followUpId", called).deleteSaveCandidateFollowUpByIdRecruitment());
		assertEquals("2026-12-17 Test sent", db.queryForObject("SELECT CONCAT_WS(' ', follow_up_date, note) FROM recruit_candidate_follow_up", String.class));
	}

	@Test
	public void interviewsAreScheduledEvaluatedAndTheSelectedCandidateIsFinalized() {
		candidate(1, "Ravi");
		candidate(2, "Sara");
		// The space after the comma makes the whole request fail. The error is set, and no
		// schedule row is written for either candidate.
		HRMRecruitmentAction spaced = run("insertCandidateScheduleInterviewRecruitment", "recruitmentApplicationId", "1",
				"recruitProcessRoundId", "1", "sheduleInterviewCandidateIdList", "1, 2", "startDate", "2026-12-20 10:00", "employeeId", "1");
		spaced.insertCandidateScheduleInterviewRecruitment();
		assertEquals("Error in set interview schedule", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM recruit_candidate_schedule"));
		HRMRecruitmentAction schedule = run("insertCandidateScheduleInterviewRecruitment", "recruitmentApplicationId", "1",
				"recruitProcessRoundId", "1", "sheduleInterviewCandidateIdList", "1,2", "startDate", "2026-12-20 10:00", "employeeId", "1");
		assertEquals("insertCandidateScheduleInterviewRecruitment", schedule.insertCandidateScheduleInterviewRecruitment());
		// A start time given to the minute is stored with seconds added, so the match uses the
		// full timestamp.
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM recruit_candidate_schedule WHERE interview_date = '2026-12-20 10:00:00'"));
		// The second candidate now has a scheduled interview and is not deleted, even though the
		// call still returns the list result.
		assertEquals("deleteCandidateRecruitment", run("deleteIdRecruitment", "id", "2").deleteIdRecruitment());
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM recruit_candidate"));

		// Employee 1 was named as the interviewer when scheduling, so both schedules appear in
		// that employee's listing.
		HRMRecruitmentAction mine = run("viewJsonCandidateScheduledRecruitment", "rows", "10", "page", "1", "employeeId", "1");
		mine.viewJsonCandidateScheduledRecruitment();
		assertEquals(2, mine.getRecords());
		int sara = db.queryForInt("SELECT id FROM recruit_candidate_schedule WHERE recruit_candidate_id = 2");
		HRMRecruitmentAction form = run("evaluationCandidateScheduledRecruitment", "id", sara);
		assertEquals("evaluationCandidateScheduledRecruitment", form.evaluationCandidateScheduledRecruitment());
		assertEquals("Written", form.getModel().getRecruitProcessRound());
		assertEquals(2, form.getModel().getRecruitProcessList().size());

		HRMRecruitmentAction evaluate = run("saveEvalCandSchRecruitment", "id", sara, "note", "Solid");
		// The parameter ids and marks are parallel lists: parameter 1 gets 40 and parameter 2 gets
		// 35.
		evaluate.getModel().setRecruitRoundParameterList(Arrays.asList("1", "2"));
		evaluate.getModel().setRecruitRoundParameterMarksList(Arrays.asList("40", "35"));
		assertEquals("saveEvalCandSchRecruitment", evaluate.saveEvalCandSchRecruitment());
		assertEquals("saveEvalCandSchRecruitment",
				run("updateStatusEvalCandSchRecruitment", "id", sara, "activeStatusId", "2").updateStatusEvalCandSchRecruitment());
		HRMRecruitmentAction report = run("reportEvaluationCandidateScheduledRecruitment", "id", sara);
		report.reportEvaluationCandidateScheduledRecruitment();
		assertEquals(2, report.getModel().getRecruitEvaluationList().size());
		// Evaluation rows follow the parameter order, so the second entry carries 35.
		assertEquals("35", report.getModel().getRecruitEvaluationList().get(1).getRecruitRoundParameterMarks());
		HRMRecruitmentAction history = run("scheduleInterviewHistoryRecruitment", "id", "2");
		history.scheduleInterviewHistoryRecruitment();
		// The history groups the schedules by round. The first round holds the summed marks, 40 +
		// 35 = 75, and the status set by the update call.
		RecruitmentDto round = history.getModel().getInterviewHistoryMap().values().iterator().next().get(0);
		assertEquals("75", round.getRecruitRoundParameterMarks());
		assertEquals(2, round.getActiveStatusId());

		// Setting status 2 on the candidate's post for opening 1 places the candidate in the
		// finalized list checked next.
		assertEquals("changeCandidatePostStatusRecruitment", run("changeCandidatePostStatusRecruitment", "id", "2",
				"recruitmentApplicationId", "1", "activeStatusId", "2").changeCandidatePostStatusRecruitment());
		HRMRecruitmentAction finalized = run("finalizedRecruiteCandidateRecruitment", "rows", "10", "page", "1");
		finalized.finalizedRecruiteCandidateRecruitment();
		assertEquals(1, finalized.getRecords());
		assertEquals("Sara", finalized.getModel().getFinalizedRecruiteCandidateList().get(0).getFirstName());
		// The candidate has no apply row for opening 9, so the change fails and sets the error
		// message.
		run("changeCandidatePostStatusRecruitment", "id", "2", "recruitmentApplicationId", "9", "activeStatusId", "2").changeCandidatePostStatusRecruitment();
		assertEquals("Candidate application status changed failed", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void dashboardWidgetListsThePostedOpeningsWithTheirCandidates() {
		candidate(1, "Ravi");
		// The second opening has status 2 and no candidates, and the widget is expected to list
		// only one entry.
		db.update("INSERT INTO recruit_application (id, job_title, active_status_id, branch_office_id) VALUES (2, 'Closed one', 2, 1)");
		HRMRecruitmentAction widget = run("detailForDashboardRecruitment");
		assertEquals("dashboardRecruitment", widget.detailForDashboardRecruitment());
		assertEquals(1, widget.getModel().getDashboardRecruitmentList().size());
		assertEquals(1, widget.getModel().getDashboardRecruitmentList().get(0).getTempId());
		assertEquals("recurimentDashboardRecruitment", run("recurimentDashboardRecruitment").recurimentDashboardRecruitment());
		// The dashboard mapping must have the dashboard session interceptor first in its stack.
		assertTrue(getActionProxy("/detailForDashboardRecruitment").getConfig().getInterceptors().get(0).getInterceptor()
				instanceof com.alvizo.hrm.interceptor.DashboardSessionInterceptor);
	}
}
