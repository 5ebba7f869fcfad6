/*
 * Covers a plan's feedback questions and the trainee's answers, using one plan with status 1
 * inserted in start() and employee 1 as its trainee with request status 1. Questions are saved,
 * listed, opened, edited and deleted, a second save for the same plan or a save with no plan is
 * refused, and the trainee answers once, with a repeat answer refused.
 */
package com.alvizo.hrm.training;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TrainingAction;

/** Questionnaires and trainees' feedback. */
public class QuestionnaireTest extends HrmTestCase {

	/**
	 * Id of the plan inserted in start(), read back so tests need not assume the generated value.
	 */
	private int plan;

	@Before
	public void start() {
		setUpOrganization();
		login();
		db.update("INSERT INTO training_subject (training_name, branch_office_id) VALUES ('Safety', 1)");
		db.update("INSERT INTO training_plan (training_plan_name, training_subject_id, branch_office_id, training_plan_status, trainer_type) VALUES ('Drill', 1, 1, 1, 0)");
		plan = db.queryForInt("SELECT id FROM training_plan");
		db.update("INSERT INTO training_plan_trainee (training_plan_id, emp_id, request_status, branch_office_id) VALUES (?, 1, 1, 1)", plan);
	}

	private String saveQuestions(int planId, String button, String... questions) {
		TrainingAction a = action("saveQuestionTraining");
		// The varargs questions arrive as a String array, which fill sets as the question list.
		fill(a, "trainingPlanId", planId, "trainingQuestionList", questions, "submitBtn", button);
		return a.saveQuestionTraining();
	}

	@Test
	public void questionsAreSavedListedOpenedEditedAndDeleted() {
		assertEquals("successSaveQuestionTraining", saveQuestions(plan, "Save", "Was it useful?", "Was the trainer clear?"));
		// A second plan with no questions yet, so the Save & New path can be tested without
		// hitting the one-save-per-plan refusal.
		db.update("INSERT INTO training_plan (training_plan_name, training_subject_id, branch_office_id) VALUES ('Other', 1, 1)");
		int other = db.queryForInt("SELECT id FROM training_plan WHERE training_plan_name = 'Other'");
		assertEquals("newQuestionTraining", saveQuestions(other, "Save & New", "Anything else?"));

		TrainingAction list = action("questionListTraining");
		fill(list, "page", 1, "rows", 10);
		assertEquals("json", list.questionListTraining());
		assertEquals(2, list.getModel().getTrainingPlanList().size());

		TrainingAction view = action("viewQuestionListByidTraining");
		fill(view, "id", plan);
		assertEquals("viewQuestionListByidTraining", view.viewQuestionListByidTraining());
		assertEquals(2, view.getModel().getQuestionList().size());

		int first = view.getModel().getQuestionList().get(0).getId();
		int second = view.getModel().getQuestionList().get(1).getId();
		TrainingAction update = action("updateQuestionListTraining");
		// One call edits the first question, deletes the second and adds a new one, so the plan
		// still has two questions, both with the new texts.
		fill(update, "trainingPlanId", plan, "updateQuestionIdList", new String[] { "" + first }, "updateQuestionList", new String[] { "Was it worth it?" },
				"deleteQuestionIdList", new String[] { "" + second }, "trainingQuestionList", new String[] { "Would you come again?" });
		assertEquals("updateQuestionListTraining", update.updateQuestionListTraining());
		assertEquals("Training plan question update successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM training_feedback_question WHERE training_plan_id = ? AND training_question_name IN ('Was it worth it?', 'Would you come again?')", plan));

		TrainingAction delete = action("deletePlanQuestionTraining");
		fill(delete, "id", other);
		assertEquals("deletePlanQuestionTraining", delete.deletePlanQuestionTraining());
		// Deleting the other plan's questions removes its single question and leaves this plan's
		// two.
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM training_feedback_question"));
	}

	@Test
	public void questionsNeedAPlanAndArePutOnlyOnce() {
		TrainingAction none = action("saveQuestionTraining");
		fill(none, "trainingQuestionList", new String[] { "Useful?" }, "submitBtn", "Save");
		// Without a plan id the question form is shown again with an error under userError.
		assertEquals("createQuestionnaireTraining", none.saveQuestionTraining());
		assertEquals("Traiining Plan id is Required", none.getFieldErrors().get("userError").get(0));
		saveQuestions(plan, "Save", "Useful?");
		// A plan that already has questions refuses a second save even with different text, and
		// the count stays 1.
		assertEquals("errorToSaveQuestions", saveQuestions(plan, "Save", "Again?"));
		assertEquals("Training Question Allready Exist", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_feedback_question"));
	}

	@Test
	public void traineeAnswersTheQuestionsOnce() {
		saveQuestions(plan, "Save", "Useful?", "Clear?");
		TrainingAction mine = action("viewTraineeQuestionListByIdTraining");
		fill(mine, "page", 1, "rows", 10);
		mine.viewTraineeQuestionListByIdTraining();
		// The trainee's list groups questions under plans; the one plan holds both questions.
		assertEquals(2, mine.getModel().getTrainingPlanList().get(0).getQuestionList().size());

		TrainingAction form = action("createFeedbackAnswerPlanTraining");
		fill(form, "id", plan);
		assertEquals("createFeedbackAnswerPlanTraining", form.createFeedbackAnswerPlanTraining());
		// Question ids come from the answer form so the answers below pair with them by position.
		String[] ids = { "" + form.getModel().getQuestionList().get(0).getId(), "" + form.getModel().getQuestionList().get(1).getId() };

		TrainingAction answer = action("feedbackAnsewerInsertTraining");
		// Answer "1" for the first question is shown as Yes when viewed.
		fill(answer, "id", plan, "questionIdList", ids, "answerList", new String[] { "1", "0" });
		assertEquals("feedbackAnsewerInsertTraining", answer.feedbackAnsewerInsertTraining());
		assertEquals("Training plan feedback inserted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		TrainingAction again = action("feedbackAnsewerInsertTraining");
		fill(again, "id", plan, "questionIdList", ids, "answerList", new String[] { "0", "0" });
		// A second set of answers for the same plan is refused with a session error.
		again.feedbackAnsewerInsertTraining();
		assertEquals("Training plan feedback allread exists", session.get("SESSION_ERROR_MESSAGE"));

		TrainingAction view = action("viewFeedbackAnswerTraining");
		fill(view, "id", plan);
		assertEquals("viewFeedbackAnswerTraining", view.viewFeedbackAnswerTraining());
		assertEquals(2, view.getModel().getQuestionList().size());
		assertEquals("Yes", view.getModel().getQuestionList().get(0).getTrainingAnswer());
	}
}
