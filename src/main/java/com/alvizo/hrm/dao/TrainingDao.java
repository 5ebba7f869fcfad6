/*
 * Declares the data access contract for training: training subjects, internal and external
 * trainers and their assignment, training plans with their trainer and trainee rows, approval and
 * status changes, plan questions with feedback answers, and trainee and trainer calendars. Every
 * method takes a TrainingDto that carries its inputs and returns an int, a boolean, one
 * TrainingDto or a list of them. The list methods that also take a from and to pair return one
 * page of rows.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.TrainingDto;
import java.util.List;

/**
 * Methods declared with throws Exception make every caller catch or rethrow it. Those without it,
 * such as insertTraineePlanAndStatusTraining and trainerChangeStatusTraining, let an
 * implementation fail only with an unchecked exception, so callers need no handler for them.
 */
public interface TrainingDao {

	int insertTranning(TrainingDto dto) throws Exception;

	int updateTranning(TrainingDto dto) throws Exception;

	int deleteTranning(TrainingDto dto) throws Exception;

	/**
	 * Paged list: from and to bound the rows returned. The account and attendance DAOs of this
	 * program turn such a pair into LIMIT from, to - from, so from 20 and to 30 give ten rows
	 * starting after the twentieth.
	 */
	List<TrainingDto> listTranning(TrainingDto dto, int from, int to) throws Exception;

	TrainingDto getTraininById(TrainingDto dto) throws Exception;

	int insertTrainer(TrainingDto dto) throws Exception;

	int updateTrainer(TrainingDto dto) throws Exception;

	int deleteTrainer(TrainingDto dto) throws Exception;

	List<TrainingDto> listTrainer(TrainingDto dto, int from, int to) throws Exception;

	/**
	 * The insert-time e-mail check answers only yes or no, while its update counterpart below
	 * returns a whole TrainingDto for the caller to inspect.
	 */
	boolean isInsertAllreadyTrainerEmail(TrainingDto dto) throws Exception;

	TrainingDto isUpdateAllreadyExistTrainerEmail(TrainingDto dto) throws Exception;

	TrainingDto getTrainerById(TrainingDto dto1) throws Exception;

	List<TrainingDto> getTrainingByBranchOffice(TrainingDto dto) throws Exception;

	List<TrainingDto> trainerNameByDepartmentIdTraining(TrainingDto dto) throws Exception;

	TrainingDto getTrainerInformationAcordingToTraingId(TrainingDto dto1);

	List<TrainingDto> trainerNameByDepIdAndTraningIdTraining(TrainingDto dto);

	TrainingDto getExternalTrainerInformationAcordingToTraingId(TrainingDto dto1);

	List<TrainingDto> trainerNameByTraningIdTraining(TrainingDto dto);

	List<TrainingDto> externalTrainerNameByTrainingIdTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> externalTrainerNameTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> trainerNameByTrainingIdAssignTraining(TrainingDto dto) throws Exception;

	int insertAssignTrainerTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> listAssignTrainerTraining(TrainingDto dto, int from, int to) throws Exception;

	List<TrainingDto> listAssignExternalTrainerTraining(TrainingDto dto, int from, int to) throws Exception;

	TrainingDto getExternalTrainerTrainingById(TrainingDto dto1) throws Exception;

	TrainingDto getInternalTrainerTrainingById(TrainingDto dto1) throws Exception;

	int checkInternalTrainingSubjectUseOther(TrainingDto dto) throws Exception;

	int deleteAssignTrainnerTraining(TrainingDto dto) throws Exception;

	int checkExternalTrainingSubjectUseOther(TrainingDto dto) throws Exception;

	int deleteAssignExternalTrainnerTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> getInternalTrainerNameByTrainingId(TrainingDto dto)throws Exception;

	List<TrainingDto> getExternalTrainerNameByTrainingId(TrainingDto dto)throws Exception;

	/**
	 * A plan and its trainer and trainee rows go in through separate insert calls, each returning
	 * its own int, so a caller saving a whole plan makes several calls.
	 */
	int insertPlanTraining(TrainingDto dto) throws Exception;

	int insertTrainerPlanTraining(TrainingDto dto) throws Exception;

	int insertTrainerPlanAndStatusTraining(TrainingDto dto) throws Exception;

	int insertTraineePlanAndStatusTraining(TrainingDto dto);

	int insertTraineePlanTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> getListTrainingPlan(TrainingDto dto, int from, int to);

	List<TrainingDto> getTraineeIdListByDepIdAndPlanId(TrainingDto dto);

	/**
	 * Deleting a plan likewise has separate calls for the plan, its trainer rows and its trainee
	 * rows.
	 */
	int deleteTrainingPlan(TrainingDto dto) throws Exception;

	int deleteTrainingPlanTrainer(TrainingDto dto);

	int deleteTrainingPlanTrainee(TrainingDto dto) throws Exception;

	TrainingDto viewPlanByIdTraining(TrainingDto dto1) throws Exception;

	List<TrainingDto> employeeListByDepartnentId(TrainingDto dto, int from, int to) throws Exception;

	List<TrainingDto> employeeListAndStatusByDeptId(TrainingDto dto, int from, int to);

	TrainingDto getDepartmentIdByTraineeId(TrainingDto dto1) throws Exception;

	List<TrainingDto> getTraineeBytrainingPlanId(TrainingDto dto, int from, int to) throws Exception;

	int updatePlanTraining(TrainingDto dto) throws Exception;

	int planApprovalTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> traineeApprovalListTraining(TrainingDto dto, int from, int to) throws Exception;

	List<TrainingDto> trainerApprovalListTraining(TrainingDto dto, int from, int to) throws Exception;

	int traineeChangeStatusTraining(TrainingDto dto) throws Exception;

	int trainerChangeStatusTraining(TrainingDto dto);

	List<TrainingDto> traininPlanNameTraining(TrainingDto dto) throws Exception;

	int insertPlanQuestion(TrainingDto dto) throws Exception;

	List<TrainingDto> questionListTraiining(TrainingDto dto, int from, int to) throws Exception;

	int insertPlanQuestionAllReadyExist(TrainingDto dto) throws Exception;

	int deletePlanQuestionTraining(TrainingDto dto) throws Exception;

	TrainingDto trainingPlanQuestionById(TrainingDto dto1) throws Exception;

	int updateQuestionListTraining(TrainingDto dto);

	/**
	 * Overloaded with the method of the same name below. This one takes a from and to pair and
	 * declares throws Exception; the one without the pair returns an unpaged list and declares no
	 * checked exception, so the argument count picks which is called.
	 */
	List<TrainingDto> viewTraineeQuestionListByLoginId(TrainingDto dto, int from, int to) throws Exception;

	int feedbackAnsewerInsertTraining(TrainingDto dto) throws Exception;

	TrainingDto viewfeedbackAnsewerTraining(TrainingDto dto1) throws Exception;

	List<TrainingDto> viewTraineeQuestionListByLoginId(TrainingDto dto);

	List<TrainingDto> viewListTraineeCalanderTraining(TrainingDto dto) throws Exception;

	List<TrainingDto> viewListTrainerCalanderTraining(TrainingDto dto);

	int deleteAssignInternalTrainer(TrainingDto dto) throws Exception;

	int insertAssignInternalTrainer(TrainingDto dto);

	boolean approverTrainingPlan(TrainingDto dto) throws Exception;

	int deletePlanByIdQuestionTraining(TrainingDto dto) throws Exception;

}
