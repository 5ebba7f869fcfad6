package com.alvizo.hrm.training;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TrainingAction;

/** Training plans, their trainees and trainers, attendance requests and approvals, and plan status changes. */
public class PlanTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
		db.update("INSERT INTO training_subject (training_name, training_description, branch_office_id, created_by, status) VALUES ('Safety', 'Fire', 1, 1, 0)");
	}

	private TrainingAction plan(String action, int id, String name, String button, String trainers) {
		TrainingAction a = action(action);
		fill(a, "id", id, "trainingPlanName", name, "trainingId", db.queryForInt("SELECT id FROM training_subject"), "trainingType", 0,
				"trainingStartDate", "2024-05-01", "trainingEndDate", "2024-05-03", "trainingNumberDays", 3, "trainigStartTime", "10:00",
				"trainingPlace", "Hall", "trainingTraineeFeebdback", 1, "trainingTrainerFeebdback", 0, "trainingPlanDescription", "Drill",
				"trainingBudget", "1500.50", "trainerType", 0, "trainingStatus", 0, "trainingScope", "All", "trainerIds", trainers,
				"externalTrainerIds", "0", "traineeIds", "1", "traineeIdsWithReqStatus", "1-0", "submitBtn", button);
		return a;
	}

	private int planId(String name) {
		return db.queryForInt("SELECT id FROM training_plan WHERE training_plan_name = ?", name);
	}

	@Test
	public void planIsSavedListedOpenedEditedAndDeleted() {
		assertEquals("savePlanTraining", plan("savePlanTraining", 0, "Drill May", "Save", "1").savePlanTraining());
		assertEquals("newPlanTraining", plan("savePlanTraining", 0, "Drill June", "Save & New", "1").savePlanTraining());
		int may = planId("Drill May");
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan_trainer WHERE training_plan_id = ? AND trainer_id = 1", may));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan_trainee WHERE training_plan_id = ? AND emp_id = 1", may));

		TrainingAction list = action("planLisTraining");
		fill(list, "page", 1, "rows", 10);
		assertEquals("json", list.planLisTraining());
		assertEquals(2, list.getModel().getTrainingPlanList().size());
		assertEquals(1, list.getModel().getTrainingPlanList().get(0).getTraineeList().size());

		TrainingAction view = action("viewPlanByIdTraining");
		fill(view, "id", may);
		assertEquals("viewPlanByIdTraining", view.viewPlanByIdTraining());
		assertEquals(1500.50, view.getModel().getTrainingBudget(), 0.001);
		assertEquals("Pending", view.getModel().getTrainingStatusName());

		TrainingAction open = action("viewUpdatePalnByIdTraining");
		fill(open, "id", may);
		assertEquals("viewUpdatePalnByIdTraining", open.viewUpdatePalnByIdTraining());
		assertEquals("1-0", open.getModel().getTraineeIdsWithReqStatus());

		TrainingAction update = plan("updatePlanTraining", may, "Drill May", "Save", "1");
		fill(update, "trainingPlace", "Yard");
		assertEquals("updatePlanTraining", update.updatePlanTraining());
		assertEquals("Yard", db.queryForObject("SELECT training_place FROM training_plan WHERE id = ?", String.class, may));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan_trainee WHERE training_plan_id = ?", may));

		TrainingAction delete = action("deletePlanTraining");
		fill(delete, "id", may);
		assertEquals("deletePlanTraining", delete.deletePlanTraining());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan_trainee"));
	}

	@Test
	public void planWithoutTrainerOrWithATakenNameIsRefused() {
		assertEquals("errorInValidationSavePlan", plan("savePlanTraining", 0, "Drill", "Save", "0").savePlanTraining());
		plan("savePlanTraining", 0, "Drill", "Save", "1").savePlanTraining();
		assertEquals("newPlanTraining", plan("savePlanTraining", 0, "Drill", "Save", "1").savePlanTraining());
		assertEquals("Training plan  name allready  exist", session.get("SESSION_ERROR_MESSAGE"));
		TrainingAction noTrainee = plan("savePlanTraining", 0, "Drill June", "Save", "1");
		fill(noTrainee, "traineeIds", "", "traineeIdsWithReqStatus", "");
		assertEquals("newPlanTraining", noTrainee.savePlanTraining());
		assertEquals("Training plan  inserted failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan"));
	}

	@Test
	public void approvedPlanCanNoLongerBeEditedOrDeleted() {
		plan("savePlanTraining", 0, "Drill", "Save", "1").savePlanTraining();
		int drill = planId("Drill");
		TrainingAction approve = action("planApprovalTraining");
		fill(approve, "trainingPlanIds", "" + drill, "trainingStatus", 1, "trainingRemark", "Go ahead");
		assertEquals("planApprovalTraining", approve.planApprovalTraining());
		assertEquals("Go ahead", db.queryForObject("SELECT training_status_remark FROM training_plan WHERE training_plan_status = 1", String.class));

		TrainingAction open = action("viewUpdatePalnByIdTraining");
		fill(open, "id", drill);
		assertEquals("viewPlanTraining", open.viewUpdatePalnByIdTraining());
		assertEquals("Training plan can not be updated", session.get("SESSION_ERROR_MESSAGE"));
		TrainingAction delete = action("deletePlanTraining");
		fill(delete, "id", drill);
		delete.deletePlanTraining();
		assertEquals("Training plan  deletion failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM training_plan_trainer"));
	}

	@Test
	public void traineeAndTrainerAnswerTheirRequestsAndTheTraineeListShowsTheAnswer() {
		plan("savePlanTraining", 0, "Drill", "Save", "1").savePlanTraining();
		plan("savePlanTraining", 0, "Other", "Save", "1").savePlanTraining();
		int drill = planId("Drill");

		TrainingAction requests = action("traineeApprovalListTraining");
		fill(requests, "page", 1, "rows", 10);
		requests.traineeApprovalListTraining();
		assertEquals(2, requests.getModel().getTraineeApprovalList().size());
		int row = db.queryForInt("SELECT id FROM training_plan_trainee WHERE training_plan_id = ?", drill);
		TrainingAction attend = action("traineeChangeStatusTraining");
		fill(attend, "traineeIds", "" + row, "traineeRequestStatus", 1, "traineeRequestRemark", "Coming");
		assertEquals("traineeChangeStatusTraining", attend.traineeChangeStatusTraining());

		TrainingAction trainerRequests = action("trainerApprovalListTraining");
		fill(trainerRequests, "page", 1, "rows", 10);
		trainerRequests.trainerApprovalListTraining();
		assertEquals(2, trainerRequests.getModel().getTrainerApprovalList().size());
		TrainingAction decline = action("trainerChangeStatusTraining");
		fill(decline, "trainerIds", "" + db.queryForInt("SELECT id FROM training_plan_trainer WHERE training_plan_id = ?", drill),
				"trainerRequestStatus", 2, "trainerRequestRemark", "Away");
		assertEquals("trainerChangeStatusTraining", decline.trainerChangeStatusTraining());
		assertEquals("Away", db.queryForObject("SELECT request_status_remark FROM training_plan_trainer WHERE request_status = 2", String.class));

		TrainingAction trainees = action("employeeListAndStatusByDeptIdTraining");
		fill(trainees, "departmentId", 1, "trainingPlanId", drill, "employeeName", "", "page", 1, "rows", 10);
		trainees.employeeListAndStatusByDeptIdTraining();
		assertEquals(1, trainees.getModel().getEmpListBydeptId().get(0).getTraineeRequestStatus());
		TrainingAction employees = action("employeeListByDepartnentIdTraining");
		fill(employees, "departmentId", 1, "employeeName", "Ada", "page", 1, "rows", 10);
		employees.employeeListByDepartnentIdTraining();
		assertEquals(1, employees.getModel().getEmpListBydeptId().size());

		TrainingAction assigned = action("viewAssignTraineeTraining");
		fill(assigned, "id", drill);
		assertEquals("viewAssignTraineeTraining", assigned.viewAssignTraineeTraining());
		assertEquals("Attend", assigned.getModel().getTraineeList().get(0).getTraineeRequestStatusName());
	}
}
