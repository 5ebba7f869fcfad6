/*
 * Declares training operations: trainings, trainers with internal and external assignments,
 * training plans with trainee and trainer approval, plan feedback questions and answers, and
 * calendar views. Every method takes one TrainingDto and returns a boolean whose meaning the
 * implementation decides, so any records a call loads can come back only through that DTO.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.TrainingDto;

public interface TrainingService {

	public boolean insertTranning(TrainingDto trainingDto);

	public boolean updateTranning(TrainingDto trainingDto);

	public boolean deleteTranning(TrainingDto trainingDto);

	/**
	 * Declared without the public modifier, but interface methods are implicitly public, so it is
	 * exactly as visible as the rest.
	 */
	boolean listTranning(TrainingDto trainingDto);

	boolean getTraininById(TrainingDto trainingDto);

	public boolean insertTrainer(TrainingDto trainingDto);

	public boolean updateTrainer(TrainingDto trainingDto);
	
	public boolean deleteTrainner(TrainingDto trainingDto);

	public boolean listTrainer(TrainingDto trainingDto);

	/**
	 * Create and update each have their own trainer-email existence check, and both take the same
	 * DTO.
	 */
	public boolean isInsertAllreadyTrainerEmail(TrainingDto trainingDto);
	
	public boolean isUpdateAllreadyExistTrainerEmail(TrainingDto trainingDto);

	public boolean getTrainerById(TrainingDto trainingDto);

	public boolean getTrainingByBranchOffice(TrainingDto trainingDto);

	public boolean trainerNameByTrainingIdTraining(TrainingDto trainingDto);

	public boolean trainerNameByDepartmentIdTraining(TrainingDto trainingDto);

	public boolean trainerNameByDepIdAndTraningIdTraining(TrainingDto trainingDto);
	
	public boolean getTrainerNameByTrainingId(TrainingDto trainingDto);

	/**
	 * Internal trainer assignments; external ones have parallel delete, lookup, list and update
	 * methods below that take the same DTO.
	 */
	public boolean insertAssignTrainerTraining(TrainingDto trainingDto);

	public boolean deleteAssignTrainnerTraining(TrainingDto trainingDto);
	
	public boolean deleteAssignExternalTrainerTraining(TrainingDto trainingDto);

	public boolean getTrainerAssignTrainingById(TrainingDto trainingDto);
	
	public boolean getExternalTrainerAssignTrainingById(TrainingDto trainingDto);

	public boolean listAssignTrainerTraining(TrainingDto trainingDto);
	
	public boolean listAssignExternalTrainerTraining(TrainingDto trainingDto);

	public boolean updateExternalTrainingAssignTraining(TrainingDto trainingDto);

	public boolean updateAssignTrainerTraining(TrainingDto trainingDto);

	/**
	 * Plan writes have paired name-existence checks below, one for insert and one for update.
	 */
	public boolean insertPlanTraining(TrainingDto trainingDto);

	public boolean updatePlanTraining(TrainingDto trainingDto);

	public boolean insertPlanNameAllReadyExist(TrainingDto trainingDto);

	public boolean updatePlanNameAllReadyExist(TrainingDto trainingDto);

	public boolean getListTrainingPlan(TrainingDto trainingDto);

	public boolean deleteTrainingPlan(TrainingDto trainingDto);

	public boolean viewPlanByIdTraining(TrainingDto trainingDto);

	public boolean employeeListByDepartnentId(TrainingDto trainingDto);

	public boolean employeeListAndStatusByDeptId(TrainingDto trainingDto);

	public boolean getTraineeBytrainingPlanId(TrainingDto trainingDto);

	/**
	 * Plan approval appears both here and in approverTrainingPlan further down, and both take a
	 * TrainingDto.
	 */
	public boolean planApprovalTraining(TrainingDto trainingDto);

	public boolean traineeApprovalListTraining(TrainingDto trainingDto);

	public boolean trainerApprovalListTraining(TrainingDto trainingDto);

	public boolean traineeChangeStatusTraining(TrainingDto trainingDto);

	public boolean trainerChangeStatusTraining(TrainingDto trainingDto);

	public boolean traininPlanNameTraining(TrainingDto trainingDto);

	/**
	 * Plan feedback questions: insert with its own existence check, list, delete, lookup by id and
	 * update, followed by the trainee answer methods.
	 */
	public boolean insertPlanQuestion(TrainingDto trainingDto);

	public boolean insertPlanQuestionAllReadyExist(TrainingDto trainingDto);

	public boolean questionListTraiining(TrainingDto trainingDto);

	public boolean deletePlanQuestionTraining(TrainingDto trainingDto);

	public boolean trainingPlanQuestionById(TrainingDto trainingDto);

	public boolean updateQuestionListTraining(TrainingDto trainingDto);

	public boolean viewTraineeQuestionListByIdTraining(TrainingDto trainingDto);

	public boolean feedbackAnsewerInsertTraining(TrainingDto trainingDto);

	public boolean viewfeedbackAnsewerTraining(TrainingDto trainingDto);

	/**
	 * Three calendar views, a general one plus separate trainee and trainer ones, each returning
	 * boolean, so any entries come back through the DTO.
	 */
	public boolean viewListCalanderTraining(TrainingDto trainingDto);

	public boolean viewListTraineeCalanderTraining(TrainingDto trainingDto);

	public boolean viewListTrainerCalanderTraining(TrainingDto trainingDto);

	public boolean approverTrainingPlan(TrainingDto trainingPlanDto);

	public boolean trainerNameByTraningIdTraining(TrainingDto trainingDto);

	public boolean trainerNameByTrainingIdAssignTraining(TrainingDto trainingDto);
}
