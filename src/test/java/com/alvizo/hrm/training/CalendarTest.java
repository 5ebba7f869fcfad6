/*
 * Seeds one subject, two plans and employee 1's trainee and trainer rows straight into the
 * database, then checks that the all, trainee and trainer calendar feeds each return the plans
 * they should, and finally that every calendar, history, finalisation, schedule and dashboard page
 * action returns its own name.
 */
package com.alvizo.hrm.training;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TrainingAction;

/** Calendars (all, trainee and trainer), trainee history and finalisation, schedules and the training dashboard. */
public class CalendarTest extends HrmTestCase {

	@Test
	public void calendarsShowThePlansTheEmployeeTakesPartInExceptThoseDeclined() {
		setUpOrganization();
		login();
		db.update("INSERT INTO training_subject (training_name, branch_office_id) VALUES ('Safety', 1)");
		db.update("INSERT INTO training_plan (training_plan_name, training_subject_id, branch_office_id, training_start_date, training_end_date, trainer_type) "
				+ "VALUES ('Drill', 1, 1, '2024-05-01', '2024-05-02', 0), ('Audit', 1, 1, '2024-06-01', '2024-06-02', 0)");
		// Employee 1 is a trainee of the first plan with request status 1 and of the second with
		// status 2; the trainee calendar below lists only the first, read back by its start date.
		db.update("INSERT INTO training_plan_trainee (training_plan_id, emp_id, request_status, branch_office_id) VALUES (1, 1, 1, 1), (2, 1, 2, 1)");
		// Employee 1 is also trainer of the second plan with request status 0, and the trainer
		// calendar lists that plan by name.
		db.update("INSERT INTO training_plan_trainer (training_plan_id, trainer_id, request_status, branch_office_id) VALUES (2, 1, 0, 1)");

		TrainingAction all = action("viewListCalanderTraining");
		all.getModel();
		assertEquals("json", all.viewListCalanderTraining());
		// The all-plans feed lists both plans whatever the trainee's request status.
		assertEquals(2, all.getModel().getTrainingPlanList().size());
		TrainingAction trainee = action("viewTraineeListCalanderTraining");
		trainee.getModel();
		trainee.viewTraineeListCalanderTraining();
		assertEquals(1, trainee.getModel().getTraineeList().size());
		assertEquals("2024-05-01", trainee.getModel().getTraineeList().get(0).getTrainingStartDate());
		TrainingAction trainer = action("viewTrainerListCalanderTraining");
		trainer.getModel();
		trainer.viewTrainerListCalanderTraining();
		assertEquals("Audit", trainer.getModel().getInternalTrainer().get(0).getTrainingPlanName());

		for (String page : new String[] { "viewCalanderOfTraining", "viewTraineeCalanderTraining", "viewTrainerCalanderTraining",
				"viewEmployeeCalanderOfTraining", "createTraineeHistoryTraining", "viewTraineeHistoryTraining", "createTraineeFinalizeTraining",
				"viewTraineeFinalizeTraining", "viewDashboardTraining", "viewSheduleTraining", "createSheduleTraining", "viewEmployeeTraining" }) {
			assertEquals(page, invoke(action(page), page));
		}
	}
}
